/*
 * Interface with one method that accepts a CameraTestFragment to inject.
 */
package com.evnerio.uglyface.ui;

public interface CameraTestFragment_GeneratedInjector {
    void injectCameraTestFragment(com.evnerio.uglyface.ui.CameraTestFragment cameraTestFragment);
}
