/*
 * Manages full-screen ads for the app: an AppLovin MAX interstitial as the main ad, an AdMob
 * interstitial as its fallback, and a MAX rewarded ad, all held in this singleton's shared state.
 * loadMax, and loadRewardMax for rewards, must run before the matching show calls.
 * showAdsWithCustomCount applies a time cap, then showMax tries MAX, then AdMob, and when nothing
 * is ready the caller's NextScreenListener runs at once. Closing or failing to display an
 * interstitial triggers that listener and a reload, so navigation continues through one callback.
 * Ad events go to AppsFlyer, and paid impressions go to Firebase Analytics.
 */
package com.evnerio.uglyface.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

object MaxUtils {

    private const val SharedPreferences_Name = "SharedPreferences_Name"

    /**
     * True while an ad is on screen. Display callbacks set it, and hide, display failure and load
     * failure clear it; other code reads and writes it through the getter and setter pair.
     */
    private var maxAdsIsShowing: Boolean = false
    /**
     * Callback to run when the current ad flow ends. Each show call overwrites it, so MAX listener
     * callbacks notify only the most recent caller.
     */
    var nextScreenListener: NextScreenListener? = null
    /**
     * Epoch milliseconds of the last interstitial or rewarded close, used for capping. Because it
     * starts at 0, the first capped check passes under the default cap.
     */
    var lastimeShowInterstitialAd: Long = 0
    /**
     * Set by onUserRewarded and consumed in the rewarded onAdHidden, which moves to the next
     * screen only when a reward was granted.
     */
    var maxIsRewarded: Boolean = false
    /**
     * showReward reads this without an initialization check, so loadRewardMax must have run first.
     */
    lateinit var rewardedAd: MaxRewardedAd
    lateinit var interstitialAd: MaxInterstitialAd

    var mInterstitialAd: InterstitialAd? = null
    private var mAdIsLoading: Boolean = false

    /**
     * Counts consecutive MAX interstitial load failures and is reset on a successful load; it
     * drives the retry delay.
     */
    var retryAttempt = 0
    /**
     * Same counter for the rewarded ad, kept as Double so it feeds min(6.0, ...) and pow directly.
     */
    private var retryAttemptReward = 0.0

    fun interface NextScreenListener {
        fun nextScreen()
    }

    fun loadMax(activity: Activity) {

        interstitialAd = MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                logEventAF(activity, "solar_inter_called")
                retryAttempt = 0
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                MaxUtils.maxAdsIsShowing = false
                // After the 3rd consecutive failure the delay is 2^3 = 8 s; from the 6th onward it
                // stays at 2^6 = 64 s.
                retryAttempt++
                // Retry with exponentially higher delays, up to 64 seconds
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(min(6, retryAttempt)).toLong()
                )
                // The retry is posted on the looper of the thread delivering this callback; if
                // that thread has no looper, the !! throws.
                Handler(Looper.myLooper()!!).postDelayed({ interstitialAd.loadAd() }, delayMillis)
            }

            override fun onAdDisplayed(p0: MaxAd) {
                maxAdsIsShowing = true
                logEventAF(activity, "solar_inter_displayed")
            }

            // Preloads the next ad, records the close time for capping, then hands control back to
            // the caller.
            override fun onAdHidden(p0: MaxAd) {
                interstitialAd.loadAd()
                maxAdsIsShowing = false
                lastimeShowInterstitialAd = System.currentTimeMillis()
                nextScreenListener?.nextScreen()
            }

            override fun onAdClicked(p0: MaxAd) {
            }

            // Reloads and continues navigation without updating the capping timestamp, so the next
            // show attempt isn't held back by the cap.
            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                maxAdsIsShowing = false
                interstitialAd.loadAd()
                nextScreenListener?.nextScreen()
            }

        })
        // Send revenue data to Firebase Analytics
        interstitialAd.setRevenueListener { ad ->
            val adRevenue = ad.revenue

            // Each paid impression is logged as ad_impression_solar with its revenue in USD; the
            // rewarded ad uses the same bundle layout.
            val params = Bundle()
            params.putString("ad_platform", "appLovin")
            params.putString("ad_source", ad.networkName)
            params.putString("ad_format", ad.format.label)
            params.putString("ad_unit_name", ad.adUnitId)
            params.putDouble("value", adRevenue)
            params.putString("currency", "USD")

            FirebaseAnalytics.getInstance(activity).logEvent("ad_impression_solar", params)
        }

        if (!interstitialAd.isReady) {
            interstitialAd.loadAd()
        }

        // The AdMob fallback is requested alongside MAX, so either may be ready when a show is
        // attempted.
        loadAdmob(activity)

    }

    fun setMaxAdsIsShowing(showing: Boolean) {
        maxAdsIsShowing = showing
    }

    fun getMaxAdsIsShowing(): Boolean {
        return maxAdsIsShowing
    }

    /**
     * Stores the listener so MAX callbacks can reach it, then prefers a ready MAX ad. If loadMax
     * never ran or no MAX ad is ready, it falls through to AdMob.
     */
    private fun showMax(activity: Activity, nextScreenListener: NextScreenListener) {
        MaxUtils.nextScreenListener = nextScreenListener
        logEventAF(activity, "solar_inter_eligible")
        if (this::interstitialAd.isInitialized) {
            if (interstitialAd.isReady) {
                interstitialAd.showAd()
            } else {
                showAdmob(activity, nextScreenListener)
            }
        } else {
            showAdmob(activity, nextScreenListener)
        }
    }

    fun showAdsWithCustomCount(
        activity: Activity,
        nextScreenListener: NextScreenListener,
        isNoCapping: Boolean = false
    ) {
        MaxUtils.nextScreenListener = nextScreenListener
        if (isNoCapping) {
            showMax(activity, nextScreenListener)
        } else {
            // The cap is in seconds. With a cap of 25 and a last close at 100000 ms, a call at
            // 120000 ms sees 20000 ≤ 25000 and goes straight to nextScreen, while a call at 126000
            // ms shows an ad.
            if (System.currentTimeMillis() - lastimeShowInterstitialAd > getCappingAds(activity) * 1000) {
                showMax(activity, nextScreenListener)
            } else {
                nextScreenListener.nextScreen()
            }
        }
    }

    // AdMob fallback interstitial
    fun loadAdmob(activity: Activity) {
        val adRequest = AdRequest.Builder().build()
        // A request starts only when no AdMob ad is cached; otherwise the cached ad is dropped.
        // mAdIsLoading is cleared on either load outcome.
        if (mInterstitialAd == null) {
            InterstitialAd.load(activity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        mAdIsLoading = false
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        mAdIsLoading = false
                    }
                })
        } else {
            mInterstitialAd = null
        }
    }

    /**
     * Sets callbacks that mirror the MAX listener. Dismissal and show failure both call the
     * listener, clear the cached ad and load a new one, but only dismissal updates the capping
     * timestamp.
     */
    private fun showAdmob(activity: Activity, onCloseListener: NextScreenListener) {
        if (mInterstitialAd != null) {
            mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onCloseListener.nextScreen()
                    maxAdsIsShowing = false
                    mInterstitialAd = null
                    lastimeShowInterstitialAd = System.currentTimeMillis()
                    loadAdmob(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    onCloseListener.nextScreen()
                    maxAdsIsShowing = false
                    mInterstitialAd = null
                    loadAdmob(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    maxAdsIsShowing = true
                    logEventAF(activity, "solar_inter_displayed")
                }
            }
            mInterstitialAd!!.show(activity)
        } else {
            // With no ad available, navigation proceeds immediately, and a load starts unless one
            // is already marked in flight.
            onCloseListener.nextScreen()
            if (!mAdIsLoading && mInterstitialAd == null) {
                mAdIsLoading = true
                loadAdmob(activity)
            }
        }
    }

    /**
     * Stores the cap in seconds under capping_ads in private shared preferences; getCappingAds
     * falls back to 25 seconds when no value is stored.
     */
    fun setCappingAds(activity: Activity, value: Int) {
        val sharedPref = activity.getSharedPreferences(
            SharedPreferences_Name, Context.MODE_PRIVATE
        )
        sharedPref.edit().putInt("capping_ads", value).apply()
    }

    private fun getCappingAds(activity: Activity): Int {
        val sharedPref = activity.getSharedPreferences(
            SharedPreferences_Name, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("capping_ads", 25)
    }

    /**
     * Sends an AppsFlyer event with no extra values; success and error results are ignored.
     */
    fun logEventAF(activity: Activity, eventName: String) {
        AppsFlyerLib.getInstance()
            .logEvent(activity, eventName, null, object : AppsFlyerRequestListener {
                override fun onSuccess() {

                }

                override fun onError(i: Int, s: String) {

                }
            })
    }

    /**
     * Logs an event whose name is also the key and value of its only parameter.
     */
    fun logFirebaseEvent(activity: Activity, paramName: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        bundle.putString(paramName, paramName)
        mFirebaseAnalytics.logEvent(paramName, bundle)
    }

    fun loadRewardMax(activity: Activity) {

        // Takes the MAX shared instance for this unit, installs the listeners and starts a load;
        // the revenue listener captures this activity.
        rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", activity)
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
                retryAttemptReward = 0.0
            }

            override fun onAdDisplayed(ad: MaxAd) {
                maxAdsIsShowing = true
            }
            override fun onAdHidden(ad: MaxAd) {
                // rewarded ad is hidden. Pre-load the next ad
                rewardedAd.loadAd()
                maxAdsIsShowing = false
                lastimeShowInterstitialAd = System.currentTimeMillis()
                // Closing is counted like an interstitial close for capping, but the caller's
                // listener fires only if onUserRewarded ran before the ad was hidden. The flag is
                // reset so a later close isn't taken for a reward.
                if (maxIsRewarded) {
                    maxIsRewarded = false
                    nextScreenListener?.nextScreen()
                }
            }

            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Rewarded ad failed to load
                // Retry with exponentially higher delays, up to 64 seconds
                maxAdsIsShowing = false
                // Same schedule as the interstitial: the 1st failure waits 2 s, and the 6th and
                // later wait 64 s.
                retryAttemptReward++
                val delayMillis = TimeUnit.SECONDS.toMillis(
                    2.0.pow(min(6.0, retryAttemptReward)).toLong()
                )
                Handler(Looper.myLooper()!!).postDelayed({ rewardedAd.loadAd() }, delayMillis)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // Rewarded ad failed to display; load the next ad
                maxAdsIsShowing = false
                // Only reloads; the caller's listener is not invoked on this path.
                rewardedAd.loadAd()
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                // Rewarded ad was displayed and user rewarded
                maxIsRewarded = true
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {}
            override fun onRewardedVideoCompleted(ad: MaxAd) {}
        })

        // Send revenue data to Firebase Analytics
        rewardedAd.setRevenueListener { ad ->
            val adRevenue = ad.revenue

            val params = Bundle()
            params.putString("ad_platform", "appLovin")
            params.putString("ad_source", ad.networkName)
            params.putString("ad_format", ad.format.label)
            params.putString("ad_unit_name", ad.adUnitId)
            params.putDouble("value", adRevenue)
            params.putString("currency", "USD")

            FirebaseAnalytics.getInstance(activity).logEvent("ad_impression_solar", params)
        }

        rewardedAd.loadAd()
    }

    /**
     * When no rewarded ad is ready, falls back to the interstitial chain through showMax without
     * capping, and closing that interstitial advances the screen.
     */
    fun showReward(activity: Activity, nextScreenListener: NextScreenListener) {
        MaxUtils.nextScreenListener = nextScreenListener
        if (rewardedAd.isReady) {
            rewardedAd.showAd()
        } else {
            showMax(activity, nextScreenListener)
        }
    }

}
