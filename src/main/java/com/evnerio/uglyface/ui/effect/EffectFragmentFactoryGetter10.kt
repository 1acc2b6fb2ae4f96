/*
 * Chooses the ViewModelProvider.Factory for ViewModel creation. It prefers the owner's default
 * factory and otherwise falls back to the fragment's own default factory.
 */
package com.evnerio.uglyface.ui.effect

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EffectFragmentFactoryGetter10(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the lazy owner, so the owner producer runs by this call at
        // the latest.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
