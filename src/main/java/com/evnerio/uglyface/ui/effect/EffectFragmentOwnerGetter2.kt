/*
 * Casts the producer's result to ViewModelStoreOwner; any other result throws ClassCastException.
 */
package com.evnerio.uglyface.ui.effect

import androidx.lifecycle.ViewModelStoreOwner

class EffectFragmentOwnerGetter2(private val ownerProducer: () -> Any) :
    Function0<ViewModelStoreOwner> {
    override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
