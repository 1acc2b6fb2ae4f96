// Stand-in for MediaPipe (native renderer, not rebuilt here): the base of camera helpers, with its facing and listener types.
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

public abstract class CameraHelper {
    public interface OnCameraStartedListener {
        void onCameraStarted(SurfaceTexture surfaceTexture);
    }

    public enum CameraFacing {
        FRONT,
        BACK
    }

    protected OnCameraStartedListener onCameraStartedListener;

    public void setOnCameraStartedListener(OnCameraStartedListener listener) {
        onCameraStartedListener = listener;
    }
}
