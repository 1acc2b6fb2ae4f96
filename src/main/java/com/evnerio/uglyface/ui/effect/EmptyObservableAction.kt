/*
 * Provides a suspending run action whose body does nothing and returns immediately.
 */
package com.evnerio.uglyface.ui.effect

class EmptyObservableAction {
    suspend fun run() {
        // Пустое действие
    }
}
