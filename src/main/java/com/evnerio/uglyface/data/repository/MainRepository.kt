/*
 * Turns service calls into flows that first emit a loading state, then either the list from the
 * response or a failure message, and copies a bundled raw resource to a file. Each fetch flow is
 * cold: the request runs only when the flow is collected, and again on every later collection. The
 * copy checks whether the file exists, reads the whole resource into memory on the IO dispatcher,
 * writes it out, and reports success or error on the main thread.
 */
package com.evnerio.uglyface.data.repository

import com.evnerio.uglyface.MyApplication
import com.evnerio.uglyface.data.model.Category
import com.evnerio.uglyface.data.model.Effect
import com.evnerio.uglyface.data.model.NetworkResult
import com.evnerio.uglyface.data.network.ApiServices
import com.evnerio.uglyface.di.ApplicationScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class MainRepository @Inject constructor(
    @ApplicationScope private val externalScope: CoroutineScope,
    private val apiService: ApiServices
) {
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories

    /**
     * Loading(true) is always emitted first. Any exception thrown while fetching becomes Failure
     * with its message, or "Unknown Error" when the message is null.
     */
    suspend fun getCategories(): Flow<NetworkResult<List<Category>>> =
        flow {
            emit(NetworkResult.Loading(true))
            val categories = apiService.getCategories()
            emit(NetworkResult.Success(categories.categories))
        }
            .catch {
            emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
            }

    /**
     * Follows the same Loading, Success or Failure sequence as getCategories, against a different
     * service call.
     */
    suspend fun getMoreEffectCategories(): Flow<NetworkResult<List<Category>>> =
        flow {
            emit(NetworkResult.Loading(true))
            val categories = apiService.getMoreEffectCategories()
            emit(NetworkResult.Success(categories.categories))
        }
            .catch {
                emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
            }

    /**
     * The category string is passed to the service unchanged, and only the effects list from the
     * response reaches the collector.
     */
    suspend fun getEffects(category: String): Flow<NetworkResult<List<Effect>>> =
        flow {
            emit(NetworkResult.Loading(true))
            val effects = apiService.getEffects(category)
            emit(NetworkResult.Success(effects.effects))
        }.catch {
            emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
        }

    /**
     * Emits only the tags list from the response, with the same error handling as the other
     * fetches.
     */
    suspend fun getSearchTags(subTag: String): Flow<NetworkResult<List<String>>> =
        flow {
            emit(NetworkResult.Loading(true))
            val tag = apiService.getSearchTags(subTag)
            emit(NetworkResult.Success(tag.tags))
        }.catch {
            emit(NetworkResult.Failure(it.message ?: "Unknown Error"))
        }

    // Copies a raw resource to the given path unless the file is already there.
    suspend fun saveFreeSourceToFile(
        raw: Int,
        path: String?,
        onSaveDone: (String) -> Unit,
        onSaveError: () -> Unit,
    ) {
        // A null path returns at once, and neither callback runs.
        if (path == null) {
            return
        }
        val destFile = File(path)
        // An existing file is reported as done whatever its size or content.
        if (!destFile.exists()) {
            withContext(Dispatchers.IO) {
                try {
                    val `is`: InputStream = MyApplication.appContext.resources.openRawResource(raw)
                    val bytes = `is`.use {
                        val buffer = ByteArrayOutputStream()
                        var nRead: Int
                        val data = ByteArray(1024)
                        // read returns -1 at end of stream, which ends the loop. For example, a
                        // 2500-byte resource is typically read as 1024, 1024 and then 452 bytes.
                        while (`is`.read(data, 0, data.size).also { nRead = it } >= 0) {
                            buffer.write(data, 0, nRead)
                        }
                        buffer.toByteArray()
                    }
                    // Creates the file or truncates an existing one at path.
                    val fos = FileOutputStream(path)
                    fos.use { fos.write(bytes) }

                    withContext(Dispatchers.Main) {
                        onSaveDone(path)
                    }
                } catch (e: Exception) {
                    // Deletes any partly written file, so a later call does not find it and report
                    // success.
                    try {
                        if (destFile.exists()) {
                            destFile.delete()
                        }
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                    }

                    e.printStackTrace()
                    // Both callbacks run on Main, so callers may update the UI from them.
                    withContext(Dispatchers.Main) {
                        onSaveError()
                    }
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                onSaveDone(path)
            }
        }
    }

}
