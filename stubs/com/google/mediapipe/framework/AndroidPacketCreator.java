// Stand-in for MediaPipe (native renderer, not rebuilt here): makes the packets that the app sends to a graph.
package com.google.mediapipe.framework;

public class AndroidPacketCreator {
    public Packet createBool(boolean value) {
        return new Packet(value);
    }

    public Packet createString(String value) {
        return new Packet(value);
    }

    public Packet createInt32(int value) {
        return new Packet(value);
    }
}
