// Stand-in for Google Mobile Ads (not served here): the AdMob adapter class, used only as the key of network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
