/*
 * Stores and reads typed key/value preferences through the DataStore returned by
 * context.getDataStore(). Each put call builds a typed key from the string name and writes the
 * value in one edit transaction. Each get reads one snapshot of the data flow and catches any
 * exception, returning null or the caller's default in its place. clearPreferences removes one
 * entry the same way the putters write.
 */
package com.evnerio.uglyface.data.repository

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DataSoreRepositoryImpl @Inject constructor(
    private val context: Context,
) : DataStoreRepository {

    override suspend fun putString(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        // edit applies the lambda as one atomic read-modify-write, and the suspend call returns
        // once the change has been persisted.
        context.getDataStore().edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    override suspend fun putBoolean(key: String, value: Boolean) {
        val dataStoreKey = booleanPreferencesKey(key)
        context.getDataStore().edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    override suspend fun putInt(key: String, value: Int) {
        val dataStoreKey = intPreferencesKey(key)
        context.getDataStore().edit { preferences ->
            preferences[dataStoreKey] = value
        }
    }

    override suspend fun getInt(key: String): Int? {
        return try {
            val dataStoreKey = intPreferencesKey(key)
            // first() takes the current snapshot and stops collecting, so the call returns instead
            // of waiting for later changes.
            val preferences = context.getDataStore().data.first()
            preferences[dataStoreKey]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getString(key: String): String? {
        return try {
            val dataStoreKey = stringPreferencesKey(key)
            val preferences = context.getDataStore().data.first()
            preferences[dataStoreKey]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getBoolean(key: String, defaltValue: Boolean): Boolean {
        return try {
            val dataStoreKey = booleanPreferencesKey(key)
            val preferences = context.getDataStore().data.first()
            // Example: getBoolean("x", true) returns true both when "x" was never written and when
            // reading fails.
            preferences[dataStoreKey] ?: defaltValue
        } catch (e: Exception) {
            e.printStackTrace()
            defaltValue
        }
    }

    override suspend fun clearPreferences(key: String) {
        val keyToDelete = stringPreferencesKey(key)
        context.getDataStore().edit { preferences ->
            if (preferences.contains(keyToDelete)) {
                preferences.remove(keyToDelete)
            }
        }
    }

}
