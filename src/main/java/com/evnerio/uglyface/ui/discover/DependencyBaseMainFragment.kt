package com.evnerio.uglyface.ui.discover

import androidx.databinding.ViewDataBinding
import com.baseandroid.baselibrary.fragment.BaseFragment

/**
 * The base of the Discover tab's screen.
 */
abstract class DependencyBaseMainFragment<VB : ViewDataBinding> : BaseFragment<VB>()
