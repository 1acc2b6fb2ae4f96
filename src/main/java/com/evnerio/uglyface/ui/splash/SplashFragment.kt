/*
 * Shows a dark splash screen with a winter animation, then moves to the effect screen. While its
 * view exists, MainActivity's bottom banner ads stay hidden: initViews hides them and
 * onDestroyView shows them again. After the delay, an app-open ad is offered through
 * MyApplication, and its completion callback triggers navigation. Back presses do nothing, so that
 * navigation is the only exit.
 */
package com.evnerio.uglyface.ui.splash

import android.graphics.Color
import android.os.Bundle
import com.baseandroid.baselibrary.fragment.BaseFragment
import com.baseandroid.baselibrary.fragment.TypeScreen
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.FragmentSplashBinding
import com.evnerio.uglyface.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding>() {

    override fun typeScreen() = TypeScreen.NO_LIMIT_WITH_STATUS_BAR

    override fun getLayoutId(): Int
        = R.layout.fragment_splash

    override fun isDarkTheme(): Boolean = true

    override fun getStatusBarColor(): Int
        = Color.TRANSPARENT

    override fun getViewId(): Int
        = R.id.splashFragment

    /**
     * Milliseconds passed to collectWhenStarted as the wait before the ad step; 6000L is six
     * seconds.
     */
    private val delayTimeToNextScreen = 6000L

    override fun initViews(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).hideActivityBottomBannerAds()
        binding.winter.startWinter()

        // After the delay, show the app-open ad if one is ready, then move on
        collectWhenStarted(this@SplashFragment, delayTimeToNextScreen) {
            (activity)?.apply {
                MyApplication.application.showAdIfAvailable(
                    this,
                    object : MyApplication.OnShowAdCompleteListener {
                        // isSuccess is ignored, so navigation happens whether or not an ad was
                        // shown.
                        override fun onShowAdComplete(isSuccess: Boolean) {
                            directToEffectFragment()
                        }
                    })
            }
        }
    }

    override fun handleBackPressed() {
        // Back press is ignored on the splash screen
    }

    fun directToEffectFragment() {
        try {
            val direction = SplashFragmentDirections.actionSplashFragmentToEffectFragment()
            onNavigate(direction)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Undoes the hide in initViews so the banner returns once the splash view is gone.
        super.onDestroyView()
        (requireActivity() as MainActivity).showActivityBottomBannerAds()
    }
}
