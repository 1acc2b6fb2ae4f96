package com.evnerio.uglyface.ui.collection

import androidx.databinding.ViewDataBinding
import com.baseandroid.baselibrary.fragment.BaseFragment

/**
 * The base of the Collection tab's screen.
 */
abstract class BaseMainFragment<VB : ViewDataBinding> : BaseFragment<VB>()
