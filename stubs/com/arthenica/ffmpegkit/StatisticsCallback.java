// Stand-in for FFmpegKit (FFmpeg not available here): receives a session's progress.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
