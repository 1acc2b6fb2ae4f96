/*
 * Declares one method that injects a MyApplication instance; SingletonC implements it.
 */
package com.evnerio.uglyface;

public interface MyApplication_GeneratedInjector {
void injectMyApplication(MyApplication myApplication);
}
