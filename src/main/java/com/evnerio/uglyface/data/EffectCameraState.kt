/*
 * Camera capture modes, each carrying a label: "Photo" or "Video".
 */
package com.evnerio.uglyface.data

enum class EffectCameraState(val typeName: String) {
    Camera("Photo"),
    Video("Video"),
}
