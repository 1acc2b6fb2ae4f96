// Stand-in for MediaPipe (native renderer, not rebuilt here): the EGL context owner; no EGL context is made here.
package com.google.mediapipe.glutil;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class EglManager {
    public EglManager(Object parentContext) {
    }

    public long getNativeContext() {
        return 0L;
    }

    /**
     * EGL_NO_CONTEXT on a device; null on the host, where EGLContext can't even be loaded (its class initializer needs
     * the native EGL library), so callers must accept a null context.
     */
    public EGLContext getContext() {
        try {
            return EGL10.EGL_NO_CONTEXT;
        } catch (LinkageError e) {
            return null;
        }
    }

    public void release() {
    }
}
