/*
 * Hosts the app's single-activity shell: it wires bottom-tab navigation, ads, consent, remote
 * config, in-app updates, network-state banners and a one-time watermark export. initViews runs
 * the startup sequence and ends by calling observableData, which connects the network observer and
 * the MainViewModel flows and LiveData to navigation and view-model handlers. Tab switches go
 * through view-model events, and each one runs an ad step before the NavController navigates and
 * clears the back stack. Consent state lives in consentInformation, which showUMPform must assign
 * before loadForm reads it, and the update flow reports back through onActivityResult under
 * IMMEDIATE_APP_UPDATE_REQ_CODE.
 */
package com.evnerio.uglyface.ui

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ViewOutlineProvider
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.baseandroid.baselibrary.utils.ToastUtils
import com.baseandroid.baselibrary.utils.extension.collectWhenCreate
import com.baseandroid.baselibrary.utils.extension.collectWhenStarted
import com.baseandroid.baselibrary.utils.extension.gone
import com.baseandroid.baselibrary.utils.extension.show
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.mediapipe.framework.AndroidAssetUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.R
import com.evnerio.uglyface.data.BottomNavigation
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.databinding.ActivityMainBinding
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.alarm.setAlarm
import com.evnerio.uglyface.utils.internet.NetworkObserver
import com.evnerio.uglyface.utils.internet.NetworkState
import com.evnerio.uglyface.viewmodel.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Used as the Timber tag for the three category-response observers; the other log calls are
     * untagged.
     */
    private val TAG = "MainActivity"
    private val viewModel: MainViewModel by viewModels()
    private var doubleBackToExitPressedOnce = false
    lateinit var networkObserver: NetworkObserver
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code passed to startUpdateFlowForResult; onActivityResult only reacts to results
     * carrying this same value.
     */
    private val IMMEDIATE_APP_UPDATE_REQ_CODE = 124
    /**
     * Null until setupNavController runs; the navigation callbacks use a safe call, so a tab event
     * arriving earlier does nothing.
     */
    var controller: NavController? = null

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires; the grant or denial result is ignored.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }


    /**
     * Runs when the instance is constructed, so the native libraries are loaded before any
     * lifecycle method; repeated loads of the same library name are ignored by the runtime.
     */
    init {
        System.loadLibrary("mediapipe_jni")
        System.loadLibrary("opencv_java3")
    }


    private fun configRemote() {
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // The activated values can be refreshed from the server at most once an hour; earlier
            // calls reuse cached values.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Read only after a successful fetch-and-activate; on failure setCappingAds is
                    // not called. toInt keeps the low 32 bits, so a value outside the Int range
                    // would wrap.
                    val capping_ads = remoteConfig.getLong("capping_ads")
                    MaxUtils.setCappingAds(this, capping_ads.toInt())
                }
            }
    }

    private fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            this,
            {
                // Keeps the latest loaded form; it is replaced each time loadForm completes.
                consentForm = it
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    // The dismiss callback calls loadForm again, so a fresh form is loaded and
                    // shown again for as long as the status stays REQUIRED.
                    it.show(this) { loadForm() }
                }
            },
            {
                // Handle the error.
            }
        )
    }

    /**
     * Refreshes consent info first and loads a form only when one is available; load errors in
     * both steps are ignored, so the app continues without a form.
     */
    private fun showUMPform() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Must be assigned here before loadForm runs, because loadForm reads this lateinit field
        // and would throw if it were still unset.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                if (consentInformation.isConsentFormAvailable()){
                    loadForm()
                }
            },
            {
                // Handle the error.
            }
        )
    }
    private lateinit var consentInformation: ConsentInformation
    private var consentForm: ConsentForm? = null

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Startup order: consent, remote config and update check are started first; they are
        // asynchronous, so their results arrive later and in no fixed order.
        showUMPform()
        configRemote()
        checkUpdate()
        // The mediation provider is set before initializeSdk, and both MaxUtils loads wait for the
        // initialization callback.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" )
        AppLovinSdk.initializeSdk( this ) { configuration: AppLovinSdkConfiguration ->
            MaxUtils.loadMax(this)
            MaxUtils.loadRewardMax(this)
        }
        // Created and added to the container now, but loaded only after the first layout, when the
        // container has a real width for getAdSize.
        adView = AdView(this )
        binding.bannerHome.addView(adView)
        // Global layout callbacks fire on every layout pass; initialLayoutComplete makes
        // loadBanner run only on the first one.
        binding.bannerHome.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }
        AndroidAssetUtil.initializeNativeAssetManager(this)
        binding.viewModel = viewModel
        // Navigation is set up before observableData, so tab events collected there find a
        // non-null controller.
        setupNavController()
        setupNoInternetView()
        setupInternetRestoredView()
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        Timber.e("setAlarm ${viewModel.getSchedule()}")
        // The alarm is scheduled only while getSchedule reports false; updateScheduling runs first
        // so that later launches skip this block.
        if (!viewModel.getSchedule()){
            viewModel.updateScheduling()
            setAlarm()
            Timber.e("setAlarm")
        }
        observableData()
        // Decodes the watermark drawable to a bitmap and hands it to bitmapToFile, which
        // overwrites water_mark.png in the effect folder on every launch.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Save the watermark drawable as a PNG in the effect folder
                Glide.with(this@MainActivity).asBitmap().load(R.drawable.ic_watermark).into(object :
                    CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bitmapToFile(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }
        }


    }
    private lateinit var adView: AdView
    private var initialLayoutComplete = false
    /**
     * Converts the banner container width from pixels to dp for an adaptive anchored size; if the
     * container has not been measured yet (width 0), it falls back to the full screen width.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.bannerHome.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // Example: width 0 on a 1080 px screen with density 2.75 falls back to 1080 px, and 1080 /
        // 2.75 = 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun loadBanner() {
        // Unit id and size must both be set before loadAd is called.
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView.setAdSize(getAdSize())
        val extras = Bundle()
        // The collapsible extra with value bottom is passed through the AdMob adapter's network
        // extras bundle.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adView.loadAd(adRequest)
        // The listener is attached after loadAd and overrides no callbacks, so ad load results are
        // not handled.
        adView.adListener = object : AdListener() {}
    }

    fun hideActivityBottomBannerAds(){
        binding.bannerHome.gone()
    }

    fun showActivityBottomBannerAds(){
        binding.bannerHome.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Writes the bitmap as PNG into the effect folder, replacing any existing water_mark.png. An
     * IOException is only printed, which can leave a missing or partial file.
     */
    internal fun bitmapToFile(bitmap:Bitmap) {
        //create a file to write bitmap data
        var file = File(FileUtils.getEffectFolder(), "water_mark.png")
        try {

            // use closes the stream even when compress or flush throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)// quality is ignored for PNG
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Requires nav_host_fragment to be a NavHostFragment; any other fragment or a missing one
     * makes the cast throw.
     */
    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        controller = navHostFragment.navController

        // Links the bottom navigation to the controller so that selecting an item navigates to the
        // destination with the matching id.
        binding.navigation.setupWithNavController(controller!!)

    }


    private fun observableData() {
        // The observer gets the lifecycle and is also registered as a lifecycle observer, so it
        // can react to lifecycle changes.
        networkObserver = NetworkObserver(this, lifecycle)
        lifecycle.addObserver(networkObserver)
        collectWhenCreate {
            launch {
                networkObserver.networkAvailableStateFlow.collect {
                    // Only Available and Unavailable are forwarded to the view model; any other
                    // state is ignored.
                    if (it == NetworkState.Available) {
                        Timber.e("NetworkState Available")
                        viewModel.updateNetworkState(it)
                    } else if (it == NetworkState.Unavailable) {
                        Timber.e("NetworkState Unavailable")
                        viewModel.updateNetworkState(it)

                    }
                }
            }

            launch {
                viewModel.mainEffects.collect {
                    // Starts the first-effect download only for a non-empty list and only while
                    // isDownloadEffectFirstTime is false; if the list's first element is null,
                    // null is passed on.
                    if (it.isNotEmpty()) {
                        if (!viewModel.isDownloadEffectFirstTime) {
                            viewModel.downloadFirstEffect(it.firstOrNull())
                        }
                    }
                }
            }

        }
        // Navigation events are collected in a separate collectWhenStarted block, apart from the
        // collectWhenCreate collectors above.
        collectWhenStarted {
            launch {
                viewModel.events.collect { event ->
                    when (event) {
                        MainViewModel.Event.NavigateToTabCollection -> {

                            MaxUtils.logFirebaseEvent(this@MainActivity,"Click_Collection")
                            // Navigation runs only in nextScreen, so the tab switch happens only
                            // when MaxUtils invokes that callback.
                            MaxUtils.showAdsWithCustomCount(this@MainActivity, object : MaxUtils.NextScreenListener {
                                override fun nextScreen() {
                                    // Popping up to nav_graph inclusively clears the whole back
                                    // stack, so switching tabs never stacks destinations; the
                                    // other two tab branches do the same.
                                    controller?.navigate(
                                        R.id.collectionFragment,
                                        null,
                                        androidx.navigation.NavOptions.Builder()
                                            .setPopUpTo(R.id.nav_graph, true)
                                            .build()
                                    )
                                }
                            })
                        }

                        MainViewModel.Event.NavigateToTabDiscover -> {

                            MaxUtils.logFirebaseEvent(this@MainActivity,"Click_Discover")

                            MaxUtils.showAdsWithCustomCount(this@MainActivity, object : MaxUtils.NextScreenListener {
                                override fun nextScreen() {
                                    controller?.navigate(
                                        R.id.discoverFragment,
                                        null,
                                        androidx.navigation.NavOptions.Builder()
                                            .setPopUpTo(R.id.nav_graph, true)
                                            .build()
                                    )
                                }
                            })
                        }

                        MainViewModel.Event.NavigateToTabEffect -> {
                            MaxUtils.logFirebaseEvent(this@MainActivity,"Click_Effect_list")
                            MaxUtils.showAdsWithCustomCount(this@MainActivity, object : MaxUtils.NextScreenListener {
                                override fun nextScreen() {
                                    controller?.navigate(
                                        R.id.effectFragment,
                                        null,
                                        androidx.navigation.NavOptions.Builder()
                                            .setPopUpTo(R.id.nav_graph, true)
                                            .build()
                                    )
                                }
                            })
                        }

                        is MainViewModel.Event.ShowMessage -> {}
                    }
                }
            }
        }
        // For the three category responses, Failure and Loading are only logged; a Success whose
        // list is null or empty is also dropped without reaching the view model.
        viewModel.searchEffectCategoriesResponse.observe(this) {
            when (it) {
                is NetworkResult.Failure -> {
                    Timber.tag(TAG).d("searchEffectCategoriesResponse Failure errorMessage " + it.errorMessage)
                }

                is NetworkResult.Loading -> {
                    Timber.tag(TAG).d("searchEffectCategoriesResponse Loading")
                }

                is NetworkResult.Success -> {
                    val effectCategories = it.data
                    Timber.tag(TAG).d("searchEffectCategoriesResponse Success categories.size: " + effectCategories?.size)
                    if (!effectCategories.isNullOrEmpty()) viewModel.handlerSearchEffectCategories(
                        effectCategories
                    )
                }
            }
        }
        viewModel.categoriesResponse.observe(this) {
            when (it) {
                is NetworkResult.Failure -> {
                    Timber.tag(TAG).d("categoriesResponse Failure errorMessage " + it.errorMessage)
                }

                is NetworkResult.Loading -> {
                    Timber.tag(TAG).d("categoriesResponse Loading")
                }

                is NetworkResult.Success -> {
                    val effectCategories = it.data
                    Timber.tag(TAG).d("categoriesResponse Success categories.size: " + effectCategories?.size)
                    if (!effectCategories.isNullOrEmpty()) viewModel.handlerCategories(
                        effectCategories
                    )
                }
            }
        }

        viewModel.bottomEffectCategoriesResponse.observe(this) {
            when (it) {
                is NetworkResult.Failure -> {
                    Timber.tag(TAG).d("bottomEffectCategoriesResponse Failure errorMessage " + it.errorMessage)
                }

                is NetworkResult.Loading -> {
                    Timber.tag(TAG).d("bottomEffectCategoriesResponse Loading")
                }

                is NetworkResult.Success -> {
                    val effectCategories = it.data
                    Timber.tag(TAG).d("bottomEffectCategoriesResponse Success categories.size: " + effectCategories?.size)
                    if (!effectCategories.isNullOrEmpty()) viewModel.handlerBottomEffectCategories(
                        effectCategories
                    )
                }
            }
        }
        // Unlike the category observers, any non-null data is forwarded, including an empty
        // result.
        viewModel.suggestionSearchTagsResponse.observe(this) {
            when (it) {
                is NetworkResult.Failure -> {
                    Timber.e("suggestionSearchTagsResponse Failure")
                }

                is NetworkResult.Loading -> {
                    Timber.e("suggestionSearchTagsResponse Loading")
                }

                is NetworkResult.Success -> {
                    val data = it.data
                    Timber.e("suggestionSearchTagsResponse Success " + data)
                    if (data != null) {
                        viewModel.handlerSuggestionHashtags(data)
                    }

                }
            }
        }
    }

    private fun onSelectedItemBottomNav(id: Int) {
        binding.navigation.selectedItemId = id
    }

    /**
     * Only forwards the choice to the view model; the actual tab navigation arrives later through
     * the events flow.
     */
    fun selectedItemBottomNav(selectedItemBottomNav: BottomNavigation) {
        viewModel.changeBottomNavigation(selectedItemBottomNav)

    }

    /**
     * Only logs how many entries the nav host's child fragment manager holds on its back stack; it
     * changes nothing.
     */
    fun countStack() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val count = navHostFragment.childFragmentManager.backStackEntryCount
        Timber.d("backStackEntryCount: $count")

    }

    /**
     * Blurs whatever the nav host fragment draws behind blurView, using RenderEffectBlur on API 31
     * and later and RenderScriptBlur below that, with a radius of 20.
     */
    private fun setupNoInternetView() {
        val radius = 20f

        val decorView = window.decorView

        //ViewGroup you want to start blur from.
        val rootView = binding.navHostFragment

        //Set drawable to draw in the beginning of each blurred frame (Optional).
        val windowBackground = decorView.background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView.setupWith(rootView,
                RenderEffectBlur()
            )
                .setFrameClearDrawable(windowBackground) // Optional
                .setBlurRadius(radius);
        } else {
            binding.blurView.setupWith(rootView, RenderScriptBlur(this))
                .setFrameClearDrawable(windowBackground) // Optional
                .setBlurRadius(radius);
        }


        // Clipping to the background outline keeps the blur inside the view's background shape
        // instead of its full rectangle.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND;
        binding.blurView.clipToOutline = true;
    }


    /**
     * Same setup as setupNoInternetView, but applied to blurView2.
     */
    private fun setupInternetRestoredView() {
        val radius = 20f

        val decorView = window.decorView

        //ViewGroup you want to start blur from.
        val rootView = binding.navHostFragment

        //Set drawable to draw in the beginning of each blurred frame (Optional).
        val windowBackground = decorView.background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.blurView2.setupWith(rootView,
                RenderEffectBlur()
            )
                .setFrameClearDrawable(windowBackground) // Optional
                .setBlurRadius(radius);
        } else {
            binding.blurView2.setupWith(rootView, RenderScriptBlur(this))
                .setFrameClearDrawable(windowBackground) // Optional
                .setBlurRadius(radius);
        }


        binding.blurView2.outlineProvider = ViewOutlineProvider.BACKGROUND;
        binding.blurView2.clipToOutline = true;
    }

    /**
     * Works as a two-tap exit. The first call sets the flag, shows a toast and schedules the flag
     * to reset after 2000 ms, and a second call within that window finishes the activity. Example:
     * taps at 0 ms and 1500 ms exit, while taps at 0 ms and 2500 ms only show the toast twice.
     */
    fun doubleBackToExit() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }
        doubleBackToExitPressedOnce = true

        ToastUtils.showToast(MyApplication.appContext, "Tap again to exit")

        Handler(Looper.getMainLooper()).postDelayed(
            { doubleBackToExitPressedOnce = false },
            2000
        )
    }

    /**
     * Creates a new manager on each call, which also replaces the one used by startUpdateFlow. The
     * immediate flow starts when an update is available and immediate updates are allowed, or when
     * a developer-triggered update is already in progress so that an interrupted one resumes.
     */
    private fun checkUpdate() {
        appUpdateManager =
            AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> =
            appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo)
            }
        }
    }

    /**
     * Launches the blocking immediate update, whose outcome comes back in onActivityResult under
     * IMMEDIATE_APP_UPDATE_REQ_CODE; a SendIntentException is only printed.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                IMMEDIATE_APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            // RESULT_OK shows a success toast and RESULT_CANCELED does nothing; any other code
            // shows a failure toast and calls checkUpdate again.
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(applicationContext, "Update success!", Toast.LENGTH_LONG).show()
                }
                RESULT_CANCELED -> {
                }
                else -> {
                    Toast.makeText(applicationContext, "Update Failed!", Toast.LENGTH_LONG).show()
                    checkUpdate()
                }
            }
        }
    }

}
