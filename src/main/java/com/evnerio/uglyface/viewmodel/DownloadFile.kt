/*
 * Downloads the link to the path with a new OkHttp client and returns a File for that path. Any
 * failure deletes the partial file and rethrows the cause inside FileDownloadException, which
 * carries the link.
 */
package com.evnerio.uglyface.viewmodel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

@Throws(EffectViewModel.FileDownloadException::class)
suspend fun EffectViewModel.download(link: String, path: String): File {
    val client = OkHttpClient()
    val request = Request.Builder()
        .url(link)
        .build()
    try {
        // execute runs the call synchronously, and use closes the response on every exit path.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Unexpected HTTP response: ${response.code}")
            }
            val responseBody = response.body ?: throw IOException("Response body is null")
            FileOutputStream(path).use { fileOutputStream ->
                responseBody.byteStream().use { inputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of stream, and each pass writes only the bytesRead
                    // bytes that were filled.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                    fileOutputStream.flush()
                }
            }
        }
    } catch (e: Exception) {
        // Deleting the file keeps a partial download from passing the exists check in
        // downloadFile.
        File(path).delete()
        throw EffectViewModel.FileDownloadException(link, e)
    }
    Timber.tag("Download").e("download link: $link")
    return File(path)
}
