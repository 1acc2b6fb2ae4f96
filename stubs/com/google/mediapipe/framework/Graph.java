// Stand-in for MediaPipe (native renderer, not rebuilt here): a graph that accepts packets; no calculator runs.
package com.google.mediapipe.framework;

public class Graph {
    /** Accepted and dropped: the face-effect calculators are native code that isn't built here. */
    public void addPacketToInputStream(String streamName, Packet packet, long timestamp) {
    }
}
