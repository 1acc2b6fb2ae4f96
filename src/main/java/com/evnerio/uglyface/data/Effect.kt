/*
 * Pairs a display title with a reassignable integer image reference.
 */
package com.evnerio.uglyface.data

data class Effect(
    val title: String,
    var image: Int,
)
