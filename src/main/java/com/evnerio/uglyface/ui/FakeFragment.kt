/*
 * Answers the base fragment's hooks with the fragment_fake layout, the fakeFragment destination
 * id, the NO_LIMIT_WITH_STATUS_BAR screen type, a dark theme and a transparent status bar. Once
 * views are set up, initViews calls startWinter on the winter view from the binding.
 */
package com.evnerio.uglyface.ui

import android.graphics.Color
import android.os.Bundle
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.FragmentFakeBinding
import dagger.hilt.android.AndroidEntryPoint

/** The graph's fakeFragment: the logo over falling snow, as on the splash. */
@AndroidEntryPoint
class FakeFragment : Hilt_FakeFragment<FragmentFakeBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_fake

    override fun getViewId(): Int = R.id.fakeFragment

    override fun typeScreen() = TypeScreen.NO_LIMIT_WITH_STATUS_BAR

    override fun isDarkTheme(): Boolean = true

    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun initViews(savedInstanceState: Bundle?) {
        binding.winter.startWinter()
    }
}
