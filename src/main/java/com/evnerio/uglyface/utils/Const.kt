/*
 * Holds the shared string constants used as keys and names across the app: data store and database
 * names, preference and request keys for delete flows, and effect and favorite labels. Lookups
 * match the string values, not the constant names.
 */
package com.evnerio.uglyface.utils

object Const {
    const val IS_ALLOWED = "IS_ALLOWED"
    const val DATA_STORE_NAME = "UGLY_FACE_UPDATE"
    const val KEY_FIRST_TIME_IN_APP = "KEY_FIRST_TIME_IN_APP"
    const val KEY_SCHEDULE = "KEY_SCHEDULE"
    const val KEY_REQUEST_DELETE_DIALOG = "KEY_REQUEST_DELETE_DIALOG"
    const val KEY_DELETE_SINGLE_FROM_COLLECTION = "KEY_DELETE_SINGLE_FROM_COLLECTION"
    const val KEY_REQUEST_DELETE_SINGLE_FROM_COLLECTION = "KEY_REQUEST_DELETE_SINGLE_FROM_COLLECTION"
    const val KEY_DELETE_FROM_COLLECTION_PREVIEW = "KEY_DELETE_FROM_COLLECTION_PREVIEW"
    const val KEY_REQUEST_DELETE_FROM_COLLECTION_PREVIEW = "KEY_REQUEST_DELETE_FROM_COLLECTION_PREVIEW"
    const val KEY_REQUEST_DELETE_VIDEO_FROM_COLLECTION_PREVIEW = "KEY_REQUEST_DELETE_VIDEO_FROM_COLLECTION_PREVIEW"
    const val KEY_REQUEST_DELETE_PHOTO_FROM_COLLECTION_PREVIEW = "KEY_REQUEST_DELETE_PHOTO_FROM_COLLECTION_PREVIEW"
    const val KEY_DELETE_MULTIPLE_FROM_COLLECTION = "KEY_DELETE_MULTIPLE_FROM_COLLECTION"
    const val KEY_REQUEST_DELETE_MULTIPLE_FROM_COLLECTION = "KEY_REQUEST_DELETE_MULTIPLE_FROM_COLLECTION"
    /**
     * The stored string differs from the constant name, so anything that reads this key must use
     * this constant rather than rebuilding the key from the name.
     */
    const val KEY_ENABLE_REQUEST_CAMERA_PERMISSION = "KEY_IS_FIRST_TIME_REQUEST_CAMERA_PERMISSION"
    const val DATABASE_NAME = "ugly-face-db"
    const val BASE_URL = "https://assets.cdn.example/"
    /**
     * These values are plain labels that other code compares by exact text, so changing one
     * changes every place that matches it.
     */
    const val NAME_EMPTY = "Empty"
    const val TAG_FAVORITE = "Favorite"
    const val EFFECTS_TAG_NEW = "New"
    const val EFFECTS_TAG_TRENDING = "Trending"
}
