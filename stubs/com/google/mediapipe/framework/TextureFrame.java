// Stand-in for MediaPipe (native renderer, not rebuilt here): a GL texture frame passed between producers and consumers.
package com.google.mediapipe.framework;

public interface TextureFrame {
    int getTextureName();

    int getWidth();

    int getHeight();

    long getTimestamp();

    void release();
}
