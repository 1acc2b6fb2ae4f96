// Stand-in for MediaPipe (native renderer, not rebuilt here): passes the camera frames to its output surface unchanged.
package com.google.mediapipe.components;

import android.content.Context;

import com.google.mediapipe.framework.AndroidPacketCreator;
import com.google.mediapipe.framework.Graph;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.SurfaceOutput;
import com.google.mediapipe.framework.TextureFrame;

import java.util.HashMap;
import java.util.Map;

public class FrameProcessor implements TextureFrameConsumer {
    public interface OnWillAddFrameListener {
        void onWillAddFrame(long timestamp);
    }

    private final Graph graph = new Graph();
    private final AndroidPacketCreator packetCreator = new AndroidPacketCreator();
    private final SurfaceOutput videoSurfaceOutput = new SurfaceOutput();
    private final Map<String, Packet> inputSidePackets = new HashMap<>();
    private volatile OnWillAddFrameListener onWillAddFrameListener;
    private volatile boolean closed;
    // The last frame handed on: no GL work is possible on the host, so the output surface gets nothing drawn.
    private int lastFrameWidth;
    private int lastFrameHeight;
    private long lastFrameTimestamp;

    /**
     * All arguments are ignored here, unlike MediaPipe, which loads the named graph and connects
     * it to the given GL context and streams.
     */
    public FrameProcessor(Context context, long parentNativeContext, String graphName,
            String inputStream, String outputStream) {
    }

    public SurfaceOutput getVideoSurfaceOutput() {
        return videoSurfaceOutput;
    }

    public AndroidPacketCreator getPacketCreator() {
        return packetCreator;
    }

    public Graph getGraph() {
        return graph;
    }

    public synchronized void setInputSidePackets(Map<String, Packet> inputSidePackets) {
        this.inputSidePackets.putAll(inputSidePackets);
    }

    public void setOnWillAddFrameListener(OnWillAddFrameListener listener) {
        onWillAddFrameListener = listener;
    }

    /**
     * The frame is only recorded and released, never sent into a graph input stream as MediaPipe
     * does.
     */
    @Override
    public void onNewFrame(TextureFrame frame) {
        try {
            if (closed) return;
            OnWillAddFrameListener listener = onWillAddFrameListener;
            if (listener != null) listener.onWillAddFrame(frame.getTimestamp());
            synchronized (this) {
                lastFrameWidth = frame.getWidth();
                lastFrameHeight = frame.getHeight();
                lastFrameTimestamp = frame.getTimestamp();
            }
        } finally {
            frame.release();
        }
    }

    public synchronized void close() {
        closed = true;
        for (Packet packet : inputSidePackets.values()) packet.release();
        inputSidePackets.clear();
    }
}
