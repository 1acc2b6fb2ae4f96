/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.evnerio.uglyface;

public class DataBindingTriggerClass { }
