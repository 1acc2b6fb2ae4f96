/*
 * Downloads a URL to a local file on the IO dispatcher and returns that file. The body is streamed
 * to disk in 4096-byte chunks. A non-success status, a missing body or any I/O error deletes the
 * partial file and is rethrown as a FileDownloadException carrying the link.
 */
package com.evnerio.uglyface.viewmodel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

@Throws(MainViewModel.FileDownloadException::class)
suspend fun MainViewModel.downloadToFile(link: String, path: String): File = withContext(Dispatchers.IO) {
    val client = OkHttpClient()
    val request = Request.Builder().url(link).build()
    try {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected HTTP response: " + response.code)
            val responseBody = response.body ?: throw IOException("Response body is null")
            FileOutputStream(path).use { fileOutputStream ->
                responseBody.byteStream().use { inputStream ->
                    val buffer = ByteArray(4096)
                    var read: Int
                    // read returns -1 at end of stream, and each pass writes only the bytes just
                    // read, so a short final chunk is not padded.
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        fileOutputStream.write(buffer, 0, read)
                    }
                    fileOutputStream.flush()
                }
            }
        }
        Timber.tag("Download").e("download link: $link")
        return@withContext File(path)
    } catch (e: Exception) {
        // Deleting the partly written file keeps a truncated download from being left at the path.
        File(path).delete()
        throw MainViewModel.FileDownloadException(link, e)
    }
}
