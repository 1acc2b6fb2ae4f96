/*
 * Returns the lazy owner's ViewModelStore, resolving that owner on first use.
 */
package com.evnerio.uglyface.ui.effect

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EffectFragmentStoreGetter3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
