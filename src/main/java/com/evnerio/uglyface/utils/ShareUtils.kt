package com.evnerio.uglyface.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.baseandroid.baselibrary.utils.extension.isBuildLargerThan
import java.io.File

object ShareUtils {
    /**
     * Shares every file, in list order, as one ACTION_SEND_MULTIPLE of type video/mp4; an empty
     * list still launches the chooser, with an empty stream list.
     */
    fun shareMultipleVideo(files: List<File>, context: Context) {
        val uriList = arrayListOf<Uri>()
        for (file in files) {
            if (file == null) break
            // FileProvider.getUriForFile throws when the file lies outside the provider's
            // configured paths, and this runs before the try block, so that exception reaches the
            // caller.
            val uri = when {
                isBuildLargerThan(Build.VERSION_CODES.N) -> FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                else -> Uri.fromFile(file)
            }
            uriList.add(uri)
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "video/mp4"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            // Assigning flags replaces any earlier flags on this intent; the read and write grant
            // bits let the receiving app open the content URIs.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        // FLAG_ACTIVITY_NEW_TASK on the chooser lets startActivity work when context is not an
        // Activity; any exception thrown while launching is printed and then dropped.
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Here are some files."
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares a single file, typed image/jpg, with ACTION_SEND under the chooser title "Share
     * via.".
     */
    fun shareImage(file: File, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpg"
            putExtra(
                Intent.EXTRA_STREAM,
                when {
                    isBuildLargerThan(Build.VERSION_CODES.N) -> FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        file
                    )
                    else -> {
                        // The URI is built from a string rather than Uri.fromFile, so the absolute
                        // path is used as is, without percent-encoding.
                        Uri.parse("file://${file.absolutePath}")
                    }
                }
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Share via."
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareMultipleImages(files: List<File>, context: Context) {
        val uriList = arrayListOf<Uri>()
        for (file in files) {
            if (file == null) break
            val uri = when {
                isBuildLargerThan(Build.VERSION_CODES.N) -> FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                else -> Uri.fromFile(file)
            }
            uriList.add(uri)
        }
        // Same flow as shareMultipleVideo but with MIME type image/jpg, so the chooser offers apps
        // that accept images.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "image/jpg"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Here are some files."
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun shareMultipleFiles(filesToSend: List<File>, context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
        intent.type = "video/*"

        val uris = arrayListOf<Uri>()
        for (file in filesToSend) {
            val uri = when {
                isBuildLargerThan(Build.VERSION_CODES.N) -> FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )
                else -> Uri.fromFile(file)
            }
            uris.add(uri)
        }

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION

        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Here are some files."
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun shareVideo(file: File, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/mp4"
            putExtra(
                Intent.EXTRA_STREAM,
                when {
                    isBuildLargerThan(Build.VERSION_CODES.N) -> FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        file
                    )
                    else -> {
                        Uri.parse("file://${file.absolutePath}")
                    }
                }
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Share via."
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
