/*
 * Supplies a copy-done callback that does nothing when invoked.
 */
package com.evnerio.uglyface.viewmodel

internal val copyRawVideoDoneListener: () -> Unit = {}
