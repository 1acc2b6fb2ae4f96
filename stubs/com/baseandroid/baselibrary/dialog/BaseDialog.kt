// Stands in for the unavailable base library com.baseandroid.baselibrary (dialog.BaseDialog).
package com.baseandroid.baselibrary.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: VB
        private set

    private var shownOnce = false

    abstract fun getLayoutId(): Int

    /** The dialog's theme; null keeps the default dialog theme. */
    open fun getDialogTheme(): Int? = null

    /** Whether a touch outside (or a cancel) closes the dialog. */
    open fun cancelable(): Boolean = true

    /** Whether the window fills the screen (match_parent both ways). */
    open fun fullScreen(): Boolean = false

    /** Whether the window's enter animation plays again when the dialog comes back (after the app was left). */
    open fun restoreAnimation(): Boolean = false

    open fun initViews() {}

    /** The dialog's back key. By default it leaves the dialog. */
    open fun handleBackPress() {
        // The navigator tags a dialog destination's fragment with its back-stack entry id.
        val controller = runCatching { findNavController() }.getOrNull()
        if (controller != null && controller.currentBackStackEntry?.id == tag) controller.navigateUp()
        else dismissAllowingStateLoss()
    }

    /** Leaves this dialog through navigation, only while [destinationId] is the current destination. */
    fun navigateUp(@IdRes destinationId: Int) {
        val controller = findNavController()
        if (controller.currentDestination?.id == destinationId) controller.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getDialogTheme() ?: 0)
        isCancelable = cancelable()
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

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // The layout draws its own background.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (fullScreen()) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (shownOnce && !restoreAnimation()) window.setWindowAnimations(0)
        shownOnce = true
    }
}
