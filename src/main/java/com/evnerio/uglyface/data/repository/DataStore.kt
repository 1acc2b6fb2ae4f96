package com.evnerio.uglyface.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = "ugly_face")

/** The app's one preferences DataStore, which DataSoreRepositoryImpl reads and writes. */
fun Context.getDataStore(): DataStore<Preferences> = preferencesStore
