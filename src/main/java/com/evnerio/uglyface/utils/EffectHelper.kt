/*
 * Maps an Effect to its three remote asset URLs, its three local file paths and the graph file
 * name that renders it. Local paths follow the same prefix_name.extension scheme as
 * FileUtils.createFilePathInEffectFolder, so files written to those paths are found here.
 */
package com.evnerio.uglyface.utils

import com.evnerio.uglyface.data.model.Effect

/**
 * Helper for Effects
 * */
object EffectHelper {
    fun getImageUrlByEffect(effect: Effect): String {
        return contentUrl("https://cdn.example/effect/${effect.name}/image.pngblob")
    }

    fun getMeshUrlByEffect(effect: Effect): String {
        return contentUrl("https://cdn.example/effect/${effect.name}/model.binarypb")
    }

    fun getTextureMixUrlByEffect(effect: Effect): String {
        return contentUrl("https://cdn.example/effect/${effect.name}/texture.pngblob")
    }

    fun getImagePathByEffect(effect: Effect): String {
        // Throws NullPointerException if the effects folder cannot be resolved; for effect name
        // "x" the result is <filesDir>/effects/image_x.pngblob.
        val effectFolder = FileUtils.getEffectFolder()!!
        return "${effectFolder.absolutePath}/${FileUtils.FileEffectType.Image.prefixName}_${effect.name}${FileUtils.FileEffectType.Image.extension}"
    }

    fun getMeshPathByEffect(effect: Effect): String {
        val effectFolder = FileUtils.getEffectFolder()!!
        return "${effectFolder.absolutePath}/${FileUtils.FileEffectType.Model.prefixName}_${effect.name}${FileUtils.FileEffectType.Model.extension}"
    }

    fun getTextureMixPathByEffect(effect: Effect): String {
        val effectFolder = FileUtils.getEffectFolder()!!
        return "${effectFolder.absolutePath}/${FileUtils.FileEffectType.Texture.prefixName}_${effect.name}${FileUtils.FileEffectType.Texture.extension}"
    }

    fun getGraphByEffect(effect: Effect?): String {
        // Types 0 and 1, any unlisted type and a null effect all get the texture graph; only 2
        // picks the mix graph and only 3 the mesh graph.
        val isViewBased = effect?.type == 0 || effect?.type == 1
        return if (isViewBased) "face_effect_gpu_texture.binarypb" else when (effect?.type) {
            2 -> "face_effect_gpu_mix.binarypb"
            3 -> "face_effect_gpu_texture_mesh.binarypb"
            else -> "face_effect_gpu_texture.binarypb"
        }
    }
}
