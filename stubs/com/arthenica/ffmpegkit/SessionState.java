// Stand-in for FFmpegKit (FFmpeg not available here): the state of a session.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
