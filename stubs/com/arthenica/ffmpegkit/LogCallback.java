// Stand-in for FFmpegKit (FFmpeg not available here): receives a session's log lines.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
