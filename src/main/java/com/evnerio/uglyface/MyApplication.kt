/*
 * Sets up the application object and offers a one-call interstitial ad flow. In onCreate the Hilt
 * base injects first, because super.onCreate runs hiltInternalInject; the method then publishes
 * the instance through the companion's appContext and application, plants a Timber debug tree and
 * initializes Firebase. showAdIfAvailable loads an interstitial and reports the result to an
 * OnShowAdCompleteListener.
 */
package com.evnerio.uglyface

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Both fields are set only after super.onCreate(); reading either one earlier throws,
        // because they are lateinit.
        appContext = this
        application = this
        Timber.plant(Timber.DebugTree())
        // Normally done by FirebaseInitProvider; a no-op when the provider has run.
        FirebaseApp.initializeApp(this)
    }

    /**
     * Loads the app-open ad and shows it; the listener hears whether one was shown. With no ad
     * to show it completes as soon as the load fails.
     */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // Each call makes a new load request, and no loaded ad is kept for the next call.
        InterstitialAd.load(activity, APP_OPEN_AD_UNIT_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The callback is attached before show so that both outcomes reach the
                    // listener: true only after the user dismisses the ad, and false if it fails
                    // to show.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() = listener.onShowAdComplete(true)
                        override fun onAdFailedToShowFullScreenContent(error: AdError) =
                            listener.onShowAdComplete(false)
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) = listener.onShowAdComplete(false)
            })
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete(isSuccess: Boolean)
    }

    companion object {
        private const val APP_OPEN_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

        lateinit var appContext: Context
        lateinit var application: MyApplication
    }
}
