/*
 * Shows a dialog that offers a rewarded video ad. Its view model emits click events, which the
 * dialog collects while it is started. A watch click shows the reward ad through MaxUtils. When
 * the listener's nextScreen is called, the dialog posts a fragment result under
 * "setWaterMarkFalse" and closes itself. Cancel takes the same route as the back press.
 */
package com.evnerio.uglyface.ui.dialog.delete

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.baseandroid.baselibrary.dialog.BaseDialog
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.DialogWatchVideoAdsBinding
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WatchAdsDialog : Hilt_WatchAdsDialog<DialogWatchVideoAdsBinding>() {

    override fun getLayoutId(): Int
        = R.layout.dialog_watch_video_ads
    override fun getDialogTheme(): Int?
        = null


    private val viewModel: WatchAdsDialogViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        // Gives the layout's data binding the view model, so the bound views can reach it.
        binding.viewModel = viewModel
        observerData()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // Pops this dialog's own destination, so back and cancel close it the same way.
        navigateUp(R.id.watchAdsDialog)
    }

    private fun observerData() {
        collectWhenStarted {
            launch {
                viewModel.events.collect { event ->
                    when (event) {

                        WatchAdsDialogViewModel.Event.ClickWatch -> {
                            MaxUtils.showReward(requireActivity(),
                                object : MaxUtils.NextScreenListener {
                                    override fun nextScreen() {
                                        // Reward earned: tell the caller to drop the watermark
                                        setFragmentResult(
                                            "setWaterMarkFalse", bundleOf(
                                                "setWaterMarkFalse" to true
                                            )
                                        )
                                        // The result is posted before navigating up, so it is
                                        // already set when the dialog leaves.
                                        navigateUp(R.id.watchAdsDialog)
                                    }

                                })
                        }

                        // Cancel posts no result, so the caller keeps its current watermark
                        // setting.
                        WatchAdsDialogViewModel.Event.ClickCancel -> handleBackPress()
                    }
                }
            }
        }
    }

    override fun fullScreen(): Boolean {
        return false
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun restoreAnimation(): Boolean {
        return false
    }


}
