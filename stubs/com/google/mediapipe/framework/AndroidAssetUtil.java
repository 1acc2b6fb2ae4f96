// Stand-in for MediaPipe (native renderer, not rebuilt here): the native asset manager set-up.
package com.google.mediapipe.framework;

import android.content.Context;

public final class AndroidAssetUtil {
    private AndroidAssetUtil() {
    }

    /** No native code reads the assets here; there is nothing to set up. */
    public static boolean initializeNativeAssetManager(Context androidContext) {
        return true;
    }
}
