/*
 * Declares suspend key/value preference storage: typed putters, nullable Int and String getters, a
 * Boolean getter with a caller default, and removal by key.
 */
package com.evnerio.uglyface.data.repository

interface DataStoreRepository {
    suspend fun putString(key: String, value: String)
    suspend fun putInt(key: String, value: Int)
    suspend fun getInt(key: String): Int?
    suspend fun getString(key: String): String?
    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean
    suspend fun putBoolean(key: String, value: Boolean)
    suspend fun clearPreferences(key: String)
}
