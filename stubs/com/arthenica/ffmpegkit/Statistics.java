// Stand-in for FFmpegKit (FFmpeg not available here): the progress of a session.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Milliseconds of media processed so far. */
    public double getTime() {
        return time;
    }
}
