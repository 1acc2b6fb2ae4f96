// Stands in for the unavailable base library com.baseandroid.baselibrary (dialog.BaseBottomSheetDialog).
package com.baseandroid.baselibrary.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    /** The sheet's back key. By default it leaves the sheet. */
    open fun handleBackPress() {
        // The navigator tags a dialog destination's fragment with its back-stack entry id.
        val controller = runCatching { findNavController() }.getOrNull()
        if (controller != null && controller.currentBackStackEntry?.id == tag) controller.navigateUp()
        else dismissAllowingStateLoss()
    }

    /** Leaves this sheet through navigation, only while [destinationId] is the current destination. */
    fun navigateUp(@IdRes destinationId: Int) {
        val controller = findNavController()
        if (controller.currentDestination?.id == destinationId) controller.navigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) handleBackPress()
            keyCode == KeyEvent.KEYCODE_BACK
        }
        initViews()
    }
}
