// Stand-in for FFmpegKit (FFmpeg not available here): one run of a command.
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Unlike FFmpegKit's session, this one records no logs, statistics, start or end time; those reach
 * only the callbacks.
 */
public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String command;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;
    volatile boolean cancelled;

    FFmpegSession(String command) {
        this.command = command;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }

    void start() {
        state = SessionState.RUNNING;
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
        state = SessionState.COMPLETED;
    }

    void fail(ReturnCode returnCode, String failStackTrace) {
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
        state = SessionState.FAILED;
    }
}
