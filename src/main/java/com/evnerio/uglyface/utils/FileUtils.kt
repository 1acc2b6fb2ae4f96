/*
 * Builds and creates the app's internal-storage folders and file paths for effect assets, saved
 * photos and videos, and temporary capture files, all rooted at the application's filesDir. Folder
 * getters create their directory on demand before returning it, and the path builders call them,
 * so a returned path's parent folder has been created if missing while the file itself is not.
 * Every call reads MyApplication.appContext, so none may run before it is set.
 */
package com.evnerio.uglyface.utils

import com.evnerio.uglyface.MyApplication
import java.io.File
import java.io.IOException

object FileUtils {
    /**
     * prefixName and extension form effect file names as prefix_effectName.extension.
     */
    enum class FileEffectType(val prefixName: String, val extension: String) {
        Image("image", ".pngblob"),
        Model("model", ".binarypb"),
        Texture("texture", ".pngblob")
    }

    enum class CollectionType(val prefixName: String, val extension: String) {
        Photo("photo", ".jpg"),
        Video("video", ".mp4")
    }

    private const val EFFECT_FOLDER = "effects"
    private const val PHOTO_FOLDER = "Camera"
    private const val VIDEO_FOLDER = "Video"
    private const val MY_LIBRARY_FOLDER = "MyLibraryFolder"
    private const val INTERNAL_TEMP_IMAGE_FOLDER = "image_temp"
    private const val INTERNAL_TEMP_VIDEO_FOLDER = "video_temp"

    /**
     * Read at each use, so MyApplication.appContext must be set by then.
     */
    private val fileRoot get() = MyApplication.appContext.filesDir

    /**
     * Each call returns the same fixed file, so a new temp image replaces the previous one; only
     * the folder is created, not the file.
     */
    fun tempImage(): File{
        val tmpImage = File("${MyApplication.appContext.filesDir.canonicalPath}/${FileUtils.INTERNAL_TEMP_IMAGE_FOLDER}")
        if(!tmpImage.exists()) tmpImage.mkdirs()
        return File("${tmpImage.absolutePath}/temp.jpg")
    }

    fun tempImageWithWaterMark(): File{
        val tmpImage = File("${MyApplication.appContext.filesDir.canonicalPath}/${FileUtils.INTERNAL_TEMP_IMAGE_FOLDER}")
        if(!tmpImage.exists()) tmpImage.mkdirs()
        return File("${tmpImage.absolutePath}/temp_water_mark.jpg")
    }

    fun tempVideo(): File{
        val tempVideo = File("${MyApplication.appContext.filesDir.canonicalPath}/${FileUtils.INTERNAL_TEMP_VIDEO_FOLDER}")
        if(!tempVideo.exists()) tempVideo.mkdirs()
        return File("${tempVideo.absolutePath}/temp.mp4")
    }

    /**
     * Does nothing if the file exists; an IOException is printed and swallowed, and a missing
     * parent directory makes createNewFile throw, which is caught the same way.
     */
    fun createEmptyFile(filePath: String) {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                file.createNewFile()
                println("File created successfully.")
            } else {
                println("File already exists.")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getMyLibraryMediaFolder(type: CollectionType): File? {
        fileRoot ?: return null

        // For Photo this yields <filesDir>/Camera, for Video <filesDir>/Video.
        val myMedia = "${fileRoot.absolutePath}${File.separator}" + when(type){
            CollectionType.Photo -> PHOTO_FOLDER
            CollectionType.Video -> VIDEO_FOLDER
        }

        if(!File(myMedia).exists()) File(myMedia).mkdirs()

        return File(myMedia)
    }

    fun createFilePathInMyLibrary(fileName: String, type: CollectionType): String? {
        getMyLibraryMediaFolder(type) ?: return null

        val myLibraryMediaFolder = getMyLibraryMediaFolder(type)!!
        // For fileName "abc" and Photo the result is <filesDir>/Camera/photo_abc.jpg.
        return "${myLibraryMediaFolder.absolutePath}${File.separator}${type.prefixName}_${fileName}${type.extension}"
    }

    fun getEffectFolder(): File? {
        fileRoot ?: return null

        val effectFolder = "${fileRoot.absolutePath}${File.separator}${EFFECT_FOLDER}"

        if(!File(effectFolder).exists()) File(effectFolder).mkdirs()

        return File(effectFolder)
    }

    fun createFilePathInEffectFolder(effectName: String, fileEffectType: FileEffectType): String? {
        getEffectFolder() ?: return null

        val effectFolder = getEffectFolder()!!
        return "${effectFolder.absolutePath}${File.separator}${fileEffectType.prefixName}_${effectName}${fileEffectType.extension}"
    }
}
