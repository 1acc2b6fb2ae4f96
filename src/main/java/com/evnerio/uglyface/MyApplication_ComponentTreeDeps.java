/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.evnerio.uglyface;

public final class MyApplication_ComponentTreeDeps {
}
