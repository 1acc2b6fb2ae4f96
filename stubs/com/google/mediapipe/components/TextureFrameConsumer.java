// Stand-in for MediaPipe (native renderer, not rebuilt here): a receiver of texture frames.
package com.google.mediapipe.components;

import com.google.mediapipe.framework.TextureFrame;

public interface TextureFrameConsumer {
    void onNewFrame(TextureFrame frame);
}
