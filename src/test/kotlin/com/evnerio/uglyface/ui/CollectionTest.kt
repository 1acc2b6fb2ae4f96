/*
 * Prepares media files under the app's filesDir before the app starts, then drives the Collection
 * tab as a user would. The helpers chain from the nav host's primary fragment to the
 * CollectionFragment. From there they reach its child list fragments, picked by their
 * collection_type argument, then the rows, picked by adapter position. Lists load off the main
 * thread, so row and count lookups poll with waitUntil. tap idles after every click. A delete
 * opens a dialog destination, which is confirmed by clicking its button found by its text.
 */
package com.evnerio.uglyface.ui

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import com.evnerio.uglyface.R
import com.evnerio.uglyface.adapter.CollectionItemAdapter
import com.evnerio.uglyface.data.model.MyVideo
import com.evnerio.uglyface.databinding.FragmentPreviewCollectionBinding
import com.evnerio.uglyface.ui.collection.CollectionFragment
import com.evnerio.uglyface.ui.collection.child.ChildCollectionFragment
import com.evnerio.uglyface.ui.collection.preview.PreviewCollectionFragmentArgs
import com.evnerio.uglyface.utils.FileUtils
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /** The lists load on an IO thread; the longest wait for them, on the app's clock. */
    private val listsLoad = Duration.ofSeconds(25)

    /** The app's raw sample video copied into `<files>/Video`; the host has no decoder, so its duration is given to the retriever. */
    private fun video(name: String, durationMs: Long) = File(app.filesDir, "Video/$name.mp4").apply {
        // The Video folder may not exist in a fresh filesDir, so it is created first.
        parentFile!!.mkdirs()
        // Copies the bytes of R.raw.temp into the file, so the app finds a real mp4 at that path.
        outputStream().use { out -> app.resources.openRawResource(R.raw.temp).use { it.copyTo(out) } }
        // The duration is keyed by the file's absolute path, so a MediaMetadataRetriever in the
        // app reading that path gets it. For example, 3000 ms is shown on the row as "03s".
        ShadowMediaMetadataRetriever.addMetadata(absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
    }

    /**
     * Writes an 8×8 bitmap as a JPEG at quality 90 into the Camera folder. That is enough for the
     * app to find a decodable photo.
     */
    private fun photo(name: String) = File(app.filesDir, "Camera/$name.jpg").apply {
        parentFile!!.mkdirs()
        // The image is blank; only the file's existence and format matter to the tests.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Goes to the tab as MainActivity does for the bottom bar, without waiting for the splash and the Effect screen. */
    private fun AppUnderTest.openCollection() {
        // Popping up to nav_graph inclusively clears the back stack, so no splash or Effect screen
        // sits under the Collection tab. A back press there therefore reaches the exit logic.
        navController.navigate(R.id.collectionFragment, null, NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build())
        // One second of looper time lets the fragment and its pager pages be created before the
        // destination is checked.
        idle(Duration.ofMillis(1000))
        assertEquals(R.id.collectionFragment, destination())
    }

    /**
     * The cast fails if another screen, such as the preview, is on top of the nav host.
     */
    private fun AppUnderTest.collection() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as CollectionFragment

    /**
     * Picks the child fragment whose collection_type argument equals type. first throws if the
     * pager has not yet created that page, which is why the Photo tests call showTab(1) first.
     */
    private fun AppUnderTest.list(type: FileUtils.CollectionType): RecyclerView = collection().childFragmentManager.fragments
        .filterIsInstance<ChildCollectionFragment>()
        .first { it.requireArguments().getSerializable("collection_type") == type }
        .requireView().findViewById(R.id.rcv_collection)

    private fun AppUnderTest.row(type: FileUtils.CollectionType, position: Int): View {
        // Waits until a view holder is bound at that position, then looks it up again. If the wait
        // runs out, the non-null assertion fails there.
        waitUntil(listsLoad) { list(type).findViewHolderForAdapterPosition(position) != null }
        return list(type).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun AppUnderTest.assertListed(type: FileUtils.CollectionType, count: Int) {
        // Polls until the count matches, then asserts. If the wait ran out, the assertion reports
        // the actual count.
        waitUntil(listsLoad) { list(type).adapter!!.itemCount == count }
        assertEquals(count, list(type).adapter!!.itemCount)
    }

    private fun AppUnderTest.listedPaths(type: FileUtils.CollectionType) =
        (list(type).adapter as CollectionItemAdapter).data!!.map { it.filePath }

    /** Taps as a user does: debounced taps (DEBOUNCE_MILLIS 500) need a pause between them. */
    private fun AppUnderTest.tap(view: View) {
        view.performClick()
        // 600 ms is more than the 500 ms debounce, so a second tap straight after is not dropped.
        idle(Duration.ofMillis(600))
    }

    private fun AppUnderTest.showTab(position: Int) {
        // Tab 0 shows videos and tab 1 shows photos, as the tests use them. The 300 ms idle lets
        // the page attach.
        collection().requireView().findViewById<TabLayout>(R.id.tab_collection).getTabAt(position)!!.select()
        idle(Duration.ofMillis(300))
    }

    /** Confirms the delete dialog that is showing, as its "Delete" button does. */
    private fun AppUnderTest.confirmDelete() {
        // single() fails if no dialog is open, or more than one, in the nav host's child fragment
        // manager.
        val dialog = navHost().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // Finds the one TextView whose text is the tv_delete string and taps it. The 600 ms idle
        // inside tap lets the deletion and the dismissal run.
        texts(dialog.requireDialog().window!!.decorView).single { it.text == app.getString(R.string.tv_delete) }.let { tap(it) }
    }

    private fun AppUnderTest.navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /**
     * Depth-first collection of TextViews. Buttons are TextViews too, so dialog buttons are
     * included.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bothTabsListTheMediaWithTheVideosDurations() {
        video("video_1", 3000)
        photo("photo_1")
        photo("photo_2")
        AppUnderTest.start().run {
            // This test reaches the tab through the bottom bar, so it first waits, up to
            // listsLoad, for the Effect screen.
            waitUntil(listsLoad) { destination() == R.id.effectFragment }
            tap(currentView().findViewById(R.id.iv_collection))
            assertEquals(R.id.collectionFragment, destination())
            assertListed(FileUtils.CollectionType.Video, 1)
            // The 3000 ms registered in video() appears as visible "03s" text somewhere in the
            // first row.
            assertTrue(texts(row(FileUtils.CollectionType.Video, 0)).any { it.text == "03s" && it.visibility == View.VISIBLE })
            showTab(1)
            assertListed(FileUtils.CollectionType.Photo, 2)
        }
    }

    @Test
    fun selectAndDeleteTwoVideos() {
        val files = listOf(video("video_1", 3000), video("video_2", 4000), video("video_3", 5000))
        AppUnderTest.start().run {
            openCollection()
            // A long click enters selection mode with row 0 selected. The tap that follows adds
            // row 1.
            row(FileUtils.CollectionType.Video, 0).performLongClick()
            tap(row(FileUtils.CollectionType.Video, 1))
            tap(collection().requireView().findViewById<View>(R.id.iv_delete))
            assertEquals(R.id.deleteDialog, destination())
            confirmDelete()
            assertEquals(R.id.collectionFragment, destination())
            // The order of the rows is not fixed here, so the check only counts survivors: one of
            // the three files is left.
            assertEquals(1, files.count { it.exists() })
            assertListed(FileUtils.CollectionType.Video, 1)
            // The one remaining row is the surviving file.
            assertEquals(listOf(files.single { it.exists() }.absolutePath), listedPaths(FileUtils.CollectionType.Video))
        }
    }

    @Test
    fun shareSendsTheSelectedPhotosThroughTheFileProvider() {
        photo("photo_1")
        photo("photo_2")
        AppUnderTest.start().run {
            openCollection()
            showTab(1)
            row(FileUtils.CollectionType.Photo, 0).performLongClick()
            tap(row(FileUtils.CollectionType.Photo, 1))
            tap(collection().requireView().findViewById<View>(R.id.iv_share))
            // Drains the activities the app started until the chooser is found. If none is a
            // chooser, the sequence ends at null and first throws.
            val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
            val uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals(2, uris.size)
            // Both selected photos are shared as content URIs of the app's FileProvider authority,
            // not as file paths.
            assertTrue(uris.all { it.scheme == "content" && it.authority == "com.evnerio.uglyface.provider" })
        }
    }

    @Test
    fun moreShowsTheItemOverTheDimUntilTheDimIsTapped() {
        video("video_1", 3000)
        AppUnderTest.start().run {
            openCollection()
            // The more button shows a copy of the item, somewhere in the window's decor, above a
            // dim layer.
            tap(row(FileUtils.CollectionType.Video, 0).findViewById(R.id.iv_more))
            val decor = activity.window.decorView
            assertNotNull(decor.findViewById(R.id.selected_collection_View))
            val dim = collection().requireView().findViewById<View>(R.id.bg_dim)
            assertEquals(View.VISIBLE, dim.visibility)
            // Tapping the dim removes the item view from the decor and hides the dim.
            tap(dim)
            assertNull(decor.findViewById(R.id.selected_collection_View))
            assertEquals(View.GONE, dim.visibility)
        }
    }

    @Test
    fun backLeavesTheSelectionThenExitsOnTheSecondPress() {
        video("video_1", 3000)
        AppUnderTest.start().run {
            openCollection()
            row(FileUtils.CollectionType.Video, 0).performLongClick()
            idle(Duration.ofMillis(200))
            val bottomMore = collection().requireView().findViewById<View>(R.id.bottom_more)
            assertEquals(View.VISIBLE, bottomMore.visibility)
            // The first back press only leaves selection mode, which hides the bottom action bar.
            activity.onBackPressedDispatcher.onBackPressed()
            idle(Duration.ofMillis(200))
            assertEquals(View.GONE, bottomMore.visibility)
            // With the selection gone, back falls through to the exit toast. The back stack was
            // cleared by openCollection, so there is nothing to pop.
            activity.onBackPressedDispatcher.onBackPressed()
            idle(Duration.ofMillis(200))
            assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
            activity.onBackPressedDispatcher.onBackPressed()
            idle(Duration.ofMillis(200))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun previewAPhotoThenPlayAVideo() {
        video("video_1", 3000)
        photo("photo_1")
        AppUnderTest.start().run {
            openCollection()
            showTab(1)
            tap(row(FileUtils.CollectionType.Photo, 0))
            assertEquals(R.id.previewCollectionFragment, destination())
            // A photo opens the preview with its image view visible.
            assertEquals(View.VISIBLE, currentView().findViewById<View>(R.id.iv_my_photo).visibility)
            activity.onBackPressedDispatcher.onBackPressed()
            idle(Duration.ofMillis(500))
            assertEquals(R.id.collectionFragment, destination())
            showTab(0)
            tap(row(FileUtils.CollectionType.Video, 0))
            assertEquals(R.id.previewCollectionFragment, destination())
            val playerView = currentView().findViewById<StyledPlayerView>(R.id.playerView)
            // A video opens the same destination, with a player view that already has a player
            // attached.
            assertEquals(View.VISIBLE, playerView.visibility)
            assertNotNull(playerView.player)
            val preview = DataBindingUtil.getBinding<FragmentPreviewCollectionBinding>(currentView())!!.viewModel!!
            // Playback starts asynchronously, so the test polls the view model's isPlaying for up
            // to five seconds.
            waitUntil(Duration.ofSeconds(5)) { preview.isPlaying.value }
            // Kept as a parcel when the system ends the process: the video comes back as a video.
            val parcel = Parcel.obtain().apply { writeBundle(navHost().childFragmentManager.primaryNavigationFragment!!.requireArguments()); setDataPosition(0) }
            // The bundle is read back with the app's class loader so the app's own media types can
            // be unparcelled.
            val restored = PreviewCollectionFragmentArgs.fromBundle(parcel.readBundle(app.classLoader)!!).myMedia
            // The restored item is still a MyVideo and keeps its 3000 ms duration.
            assertEquals(3000L, (restored as MyVideo).duration)
            // Playing when the user leaves the app, so playing again on return.
            leaveAndReturn()
            // After pause/stop and restart/resume, the view model reports playing again.
            assertTrue(preview.isPlaying.value)
        }
    }

    @Test
    fun deleteFromThePreviewClosesItAndDropsTheFile() {
        val kept = video("video_1", 3000)
        val deleted = video("video_2", 4000)
        // video_2 is made one second newer. The test expects the list to be newest first, so row 0
        // is the file to delete.
        deleted.setLastModified(kept.lastModified() + 1000)
        AppUnderTest.start().run {
            openCollection()
            tap(row(FileUtils.CollectionType.Video, 0))
            tap(currentView().findViewById<View>(R.id.iv_delete))
            confirmDelete()
            assertEquals(R.id.collectionFragment, destination())
            // Deleting from the preview removes only the file shown and returns to the list.
            assertFalse(deleted.exists())
            assertTrue(kept.exists())
            assertListed(FileUtils.CollectionType.Video, 1)
            assertEquals(listOf(kept.absolutePath), listedPaths(FileUtils.CollectionType.Video))
            // The last one too: no tile stays.
            tap(row(FileUtils.CollectionType.Video, 0))
            tap(currentView().findViewById<View>(R.id.iv_delete))
            confirmDelete()
            assertFalse(kept.exists())
            // After the last file goes, the adapter holds no items.
            assertListed(FileUtils.CollectionType.Video, 0)
        }
    }
}
