/*
 * Callback contract with one method, which a registered listener uses to receive each MotionEvent
 * passed to it.
 */
package com.evnerio.uglyface.ui.widgets.videoviews;

import android.view.MotionEvent;

public interface GLTochListner {

    void onTochEvent(MotionEvent motionEvent);
}
