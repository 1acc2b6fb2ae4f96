// Stands in for the unavailable base library com.baseandroid.baselibrary (fragment.BaseFragment).
package com.baseandroid.baselibrary.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB
        private set

    private var onPermissionGranted: (() -> Unit)? = null
    private var onPermissionDenied: (() -> Unit)? = null

    // Registered at construction time, as the Activity Result API requires.
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = onPermissionGranted
            val denied = onPermissionDenied
            onPermissionGranted = null
            onPermissionDenied = null
            if (result.isNotEmpty() && result.values.all { it }) granted?.invoke() else denied?.invoke()
        }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    abstract fun getLayoutId(): Int

    /** The navigation destination this screen stands for; navigation runs only while it is current. */
    abstract fun getViewId(): Int

    abstract fun typeScreen(): TypeScreen

    /** True for a dark screen: the status bar then gets light icons. */
    open fun isDarkTheme(): Boolean = false

    open fun getStatusBarColor(): Int = Color.TRANSPARENT

    /** Whether the system back press goes to [handleBackPressed]. */
    open fun setHandleBack(): Boolean = true

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun observableData() {}

    open fun handleBackPressed() {
        onNavigateUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (setHandleBack()) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
        initViews(savedInstanceState)
        observableData()
    }

    override fun onResume() {
        super.onResume()
        applyScreen()
    }

    private fun applyScreen() {
        val window = activity?.window ?: return
        when (typeScreen()) {
            TypeScreen.NONE -> return
            TypeScreen.NO_LIMIT_WITH_STATUS_BAR -> WindowCompat.setDecorFitsSystemWindows(window, false)
            TypeScreen.NORMAL_SCREEN -> WindowCompat.setDecorFitsSystemWindows(window, true)
        }
        @Suppress("DEPRECATION")
        window.statusBarColor = getStatusBarColor()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isDarkTheme()
    }

    fun onNavigate(directions: NavDirections) {
        val controller = findNavController()
        if (controller.currentDestination?.id == getViewId()) controller.navigate(directions)
    }

    fun onNavigateUp() {
        val controller = findNavController()
        if (controller.currentDestination?.id == getViewId()) controller.navigateUp()
    }

    fun doRequestPermission(permissions: List<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        onPermissionGranted = onGranted
        onPermissionDenied = onDenied
        permissionLauncher.launch(permissions.toTypedArray())
    }
}
