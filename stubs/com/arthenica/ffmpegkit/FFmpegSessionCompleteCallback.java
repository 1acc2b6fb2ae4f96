// Stand-in for FFmpegKit (FFmpeg not available here): called once a session ends.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
