/*
 * Interface with one method that accepts a MainActivity to inject.
 */
package com.evnerio.uglyface.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
