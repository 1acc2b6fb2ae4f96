/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.evnerio.uglyface.ui.effect

import androidx.fragment.app.Fragment

class EffectFragmentFragmentGetter1(private val fragment: androidx.fragment.app.Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
