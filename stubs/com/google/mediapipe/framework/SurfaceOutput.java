// Stand-in for MediaPipe (native renderer, not rebuilt here): the output surface of a graph's video stream.
package com.google.mediapipe.framework;

public class SurfaceOutput {
    private boolean flipY;
    private Object surface;

    public void setFlipY(boolean flip) {
        flipY = flip;
    }

    /** An android.view.Surface, a SurfaceTexture or null; nothing is drawn on it without the native renderer. */
    public void setSurface(Object surface) {
        this.surface = surface;
    }
}
