// Stand-in for MediaPipe (native renderer, not rebuilt here): a packet holding one value for a graph stream.
package com.google.mediapipe.framework;

public class Packet {
    private Object value;

    Packet(Object value) {
        this.value = value;
    }

    public void release() {
        value = null;
    }
}
