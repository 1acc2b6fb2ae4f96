// Stand-in for FFmpegKit (FFmpeg not available here): "runs" a command by copying its first input to its output.
package com.arthenica.ffmpegkit;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FFmpegKit {
    private static final Set<FFmpegSession> RUNNING = ConcurrentHashMap.newKeySet();

    private FFmpegKit() {
    }

    /**
     * Without FFmpeg no filter can be applied: the output that the command names (its last argument) is a byte copy of
     * its first input (the argument after the first -i). Statistics, a log line and the completion are reported on a
     * background thread, as FFmpegKit does.
     */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(command);
        RUNNING.add(session);
        Thread thread = new Thread(() -> {
            session.start();
            try {
                run(session, parseArguments(command), logCallback, statisticsCallback);
            } catch (Exception e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                session.fail(new ReturnCode(1), trace.toString());
            } finally {
                RUNNING.remove(session);
            }
            if (completeCallback != null) completeCallback.apply(session);
        }, "FFmpegKit-" + session.getSessionId());
        thread.start();
        return session;
    }

    /** Cancels every running session: each ends with the cancel code and its output is left unfinished. */
    public static void cancel() {
        for (FFmpegSession session : RUNNING) session.cancelled = true;
    }

    private static void run(FFmpegSession session, List<String> args, LogCallback logCallback,
            StatisticsCallback statisticsCallback) throws Exception {
        int i = args.indexOf("-i");
        if (i < 0 || i + 1 >= args.size() || args.size() < i + 3) {
            throw new IllegalArgumentException("No input and output in: " + session.getCommand());
        }
        File input = new File(args.get(i + 1));
        File output = new File(args.get(args.size() - 1));
        if (!input.isFile()) throw new FileNotFoundException(input + ": No such file or directory");
        if (logCallback != null) {
            logCallback.apply(new Log(session.getSessionId(), "Stand-in: copying " + input + " to " + output));
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (session.cancelled) break;
                out.write(buffer, 0, n);
            }
        }
        if (session.cancelled) {
            session.complete(new ReturnCode(ReturnCode.CANCEL));
            return;
        }
        if (statisticsCallback != null) {
            statisticsCallback.apply(new Statistics(session.getSessionId(), durationMs(input)));
        }
        session.complete(new ReturnCode(ReturnCode.SUCCESS));
    }

    /** The input's duration, which is the time processed once the whole input is copied; 0 when it can't be read. */
    private static double durationMs(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Double.parseDouble(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /** Splits a command as FFmpegKit does: on spaces outside single or double quotes, the quotes removed. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) args.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) args.add(current.toString());
        return args;
    }
}
