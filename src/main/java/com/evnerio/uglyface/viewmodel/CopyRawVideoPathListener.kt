/*
 * Supplies a path callback that ignores the path it receives.
 */
package com.evnerio.uglyface.viewmodel

internal val copyRawVideoPathListener: (path: String) -> Unit = { _ -> }
