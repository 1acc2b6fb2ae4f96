/*
 * Lists the media files saved in the app's library folder for one collection type and emits them
 * once, as a single list of photo or video models. The folder comes from FileUtils, while listing,
 * sorting and duration lookup run on the IO dispatcher inside a cold flow, so no work starts until
 * something collects it.
 */
package com.evnerio.uglyface.data.repository

import com.baseandroid.baselibrary.utils.getDurationFile
import com.evnerio.uglyface.data.model.MyMedia
import com.evnerio.uglyface.data.model.MyPhoto
import com.evnerio.uglyface.data.model.MyVideo
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.FileUtils.CollectionType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

@Singleton
class CollectionRepository @Inject constructor() {

    fun getCollectionFromApp(typeMedia : CollectionType): Flow<List<MyMedia>> = flow {
        val collections = mutableListOf<MyMedia>()
        val dir = FileUtils.getMyLibraryMediaFolder(typeMedia)
        // A null folder skips all scanning, and the flow still emits an empty list.
        dir?.let {
            withContext(Dispatchers.IO){

                // listFiles gives null for a missing or unreadable directory, which also ends in
                // an empty list.
                dir.listFiles()?.let { files ->
                    // newest first
                    files.sortWith { f1, f2 -> java.lang.Long.valueOf(f2.lastModified()).compareTo(f1.lastModified()) }
                    for (file in files) {
                        // Every type other than Photo takes the video branch, and files whose
                        // extension does not match, ignoring case, are skipped.
                        if (typeMedia == CollectionType.Photo) {
                            if (file.absolutePath.endsWith(CollectionType.Photo.extension, ignoreCase = true))
                                collections.add(MyPhoto(file.name, file.absolutePath))
                        } else {
                            if (file.absolutePath.endsWith(CollectionType.Video.extension, ignoreCase = true)) {
                                // A duration is read for each matching video, so the scan costs
                                // more as the number of videos grows.
                                val timeMiliSecond = getDurationFile(file.absolutePath)
                                collections.add(MyVideo(file.name, file.absolutePath,timeMiliSecond))
                            }
                        }
                    }
                }

            }
        }
        // The emit stays outside withContext, because a flow must emit in its collector's context.
        emit(collections)
    }
}
