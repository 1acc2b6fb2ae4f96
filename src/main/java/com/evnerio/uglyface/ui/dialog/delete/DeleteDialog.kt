/*
 * Shows a cancelable, non-full-screen delete confirmation whose buttons reach it as events from
 * the dialog's view model. Setup binds the view model to the layout, then collects its events. A
 * cancel event takes the back-press path. A delete event publishes a fragment result carrying
 * IS_ALLOWED true, under a key picked from the view model's keyDelete, and then navigates up from
 * this dialog.
 */
package com.evnerio.uglyface.ui.dialog.delete

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.baseandroid.baselibrary.dialog.BaseDialog
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.evnerio.uglyface.R
import com.evnerio.uglyface.databinding.DialogDeleteBinding
import com.evnerio.uglyface.viewmodel.DeleteDialogViewModel
import com.evnerio.uglyface.viewmodel.DeleteDialogViewModel.Event
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DeleteDialog : Hilt_DeleteDialog<DialogDeleteBinding>() {

    /**
     * Scoped to this dialog by viewModels, so keyDelete and the events flow belong to this dialog
     * instance.
     */
    private val viewModel by viewModels<DeleteDialogViewModel>()

    override fun cancelable(): Boolean {
        return true
    }

    override fun fullScreen(): Boolean {
        return false
    }

    override fun getDialogTheme(): Int? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete
    }

    override fun restoreAnimation(): Boolean {
        return false
    }

    override fun initViews() {
        super.initViews()
        binding.viewModel = viewModel
        observerData()
    }

    override fun handleBackPress() {
        super.handleBackPress()
        // Both the system back press and the cancel event end here, leaving without setting any
        // fragment result, so the caller gets no result from this dialog on cancel.
        navigateUp(R.id.deleteDialog)
    }

    private fun observerData() {
        collectWhenStarted {
            launch {
                // Events other than the two click events fall to an empty branch and are ignored.
                viewModel.events.collect { event ->
                    when (event) {
                        Event.ClickCancel -> {
                            handleBackPress()
                        }

                        Event.ClickDelete -> {
                            Timber.tag("DeleteDialog").e("ClickDelete")
                            // Map the delete source to the fragment result key the caller listens on
                            val resultKey = when (viewModel.keyDelete) {
                                "KEY_DELETE_SINGLE_FROM_COLLECTION" -> {
                                    "KEY_REQUEST_DELETE_SINGLE_FROM_COLLECTION"
                                }
                                "KEY_DELETE_FROM_COLLECTION_PREVIEW" -> {
                                    "KEY_REQUEST_DELETE_FROM_COLLECTION_PREVIEW"
                                }
                                "KEY_DELETE_MULTIPLE_FROM_COLLECTION" -> {
                                    "KEY_REQUEST_DELETE_MULTIPLE_FROM_COLLECTION"
                                }
                                else -> {
                                    "KEY_REQUEST_DELETE_DIALOG"
                                }
                            }
                            // The result is set before navigating up so the caller's listener
                            // receives it; for example, keyDelete
                            // KEY_DELETE_MULTIPLE_FROM_COLLECTION yields
                            // KEY_REQUEST_DELETE_MULTIPLE_FROM_COLLECTION, and any unmatched value
                            // falls back to KEY_REQUEST_DELETE_DIALOG.
                            setFragmentResult(
                                resultKey,
                                bundleOf("IS_ALLOWED" to true)
                            )
                            navigateUp(R.id.deleteDialog)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }
}
