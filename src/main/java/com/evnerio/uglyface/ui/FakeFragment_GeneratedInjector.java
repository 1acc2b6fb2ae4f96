/*
 * Interface with one method that accepts a FakeFragment to inject.
 */
package com.evnerio.uglyface.ui;

public interface FakeFragment_GeneratedInjector {
    void injectFakeFragment(FakeFragment fakeFragment);
}
