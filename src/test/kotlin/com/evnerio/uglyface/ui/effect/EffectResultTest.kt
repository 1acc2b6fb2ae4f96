/*
 * Drives the effect screen through capture and its result panel. Each test starts the app at the
 * effect screen and makes a photo or a recording through takePhoto or recordVideo. It then checks
 * view-model states, temp files, share intents, gallery inserts, the watermark's ad dialog and the
 * export cancel. Every helper clicks a real view and then advances the looper clock with idle, so
 * each assertion reads state after the app's posted work has run. The helpers return the same
 * EffectFragment each time, and a test keeps using it after going back to the camera.
 */
package com.evnerio.uglyface.ui.effect

import android.content.Intent
import android.graphics.SurfaceTexture
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import com.evnerio.uglyface.R
import com.evnerio.uglyface.ui.AppUnderTest
import com.evnerio.uglyface.ui.effect.EffectScreen.click
import com.evnerio.uglyface.ui.effect.EffectScreen.effectFragment
import com.evnerio.uglyface.ui.effect.EffectScreen.effectItem
import com.evnerio.uglyface.ui.effect.EffectScreen.previewView
import com.evnerio.uglyface.ui.effect.EffectScreen.withText
import com.evnerio.uglyface.utils.FileUtils
import com.evnerio.uglyface.utils.MaxUtils
import com.evnerio.uglyface.utils.player.AppPlayer
import com.evnerio.uglyface.viewmodel.EffectViewModel
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel
import com.google.mediapipe.components.CameraHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Capture and the result screen. The GPU's frame is a blank bitmap here (ShadowGpuTextureView),
 * and the host can't encode: the placeholder video that the app copies to the temp video at
 * start stands for the recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGpuTextureView::class])
class EffectResultTest {
    /**
     * Switches the option bar to its item at position 1, which
     * theOptionBarSwitchesBetweenPhotoAndVideo shows is the photo (Camera) mode, before the tap.
     * The one-second idle lets the capture and the switch to the result run.
     */
    private fun AppUnderTest.takePhoto(): EffectFragment {
        val fragment = effectFragment()
        // The !! fails if the option bar has not laid out its item at position 1.
        click(fragment.binding.rcvSelectCameraOption.findViewHolderForAdapterPosition(1)!!.itemView)
        // A tap on the centred effect takes the photo.
        click(fragment.effectItem(0))
        idle(Duration.ofSeconds(1))
        return fragment
    }

    /**
     * Stays in the bar's starting Video mode and hands the preview a surface itself. It ends by
     * asserting that recording has stopped, so callers always get a fragment that has left
     * recording.
     */
    private fun AppUnderTest.recordVideo(): EffectFragment {
        val fragment = effectFragment()
        // The GPU makes the preview's surface available.
        val preview = fragment.previewView()
        // The !! fails if the app has not yet set a listener on the preview; 720 and 1280 are the
        // width and height passed with the surface.
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        click(fragment.effectItem(0))
        // Either state passes: the tap has started recording, or the recording already ran to its
        // limit and reached Result during the click's 1200 ms idle.
        assertTrue(fragment.viewModel.mIsRecording || fragment.viewModel.uiState.value == EffectViewModel.UiState.Result)
        // The stop button, or the time limit: on the host the progress animation runs the clock
        // ahead, so the 60 s limit may already have ended the recording.
        if (fragment.viewModel.mIsRecording) {
            // Lets the recording run for 1.5 s before the stop.
            idle(Duration.ofMillis(1500))
            click(fragment.binding.btnStopRecord)
        }
        idle(Duration.ofSeconds(1))
        assertFalse(fragment.viewModel.mIsRecording)
        return fragment
    }

    /**
     * Drains every activity started so far and keeps the latest chooser, because share opens a
     * chooser that wraps the real intent. last throws if no chooser was started. Since the starts
     * are consumed, a second call sees only starts made after the first.
     */
    private fun AppUnderTest.sharedIntent(): Intent {
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        // The untyped getParcelableExtra overload is deprecated; the suppression covers it.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /**
     * Both temp files must have bytes, the plain photo and the watermarked one, and the watermark
     * preview must hold a drawable.
     */
    @Test
    fun aPhotoReachesTheResultWithTheWatermark() = EffectScreen.start().run {
        val fragment = takePhoto()
        assertEquals(EffectViewModel.UiState.Result, fragment.viewModel.uiState.value)
        assertEquals(ResultEffectViewModel.ResultUiState.Photo, fragment.resultEffectViewModel.resultUiState.value)
        assertTrue(FileUtils.tempImage().length() > 0)
        assertTrue(FileUtils.tempImageWithWaterMark().length() > 0)
        assertNotNull(fragment.binding.saveToGallery.ivTempWaterMark.drawable)

        // The back camera, with the flash left off, takes one too.
        click(fragment.binding.saveToGallery.ivBack)
        // Child 2 of the camera options switches the camera, which starts on the front one, as
        // flashTimerAndSwitchCameraChangeTheirState also checks.
        click((fragment.binding.cameraOptions.root as ViewGroup).getChildAt(2))
        assertEquals(CameraHelper.CameraFacing.BACK, fragment.mainViewModel.facingCamera.value)
        // ivBack has returned the fragment to the camera, so a second takePhoto runs on the same
        // fragment.
        takePhoto()
        assertEquals(EffectViewModel.UiState.Result, fragment.viewModel.uiState.value)
    }

    /**
     * The extra second after reaching the result lets the player start before its PLAYING state is
     * read.
     */
    @Test
    fun aRecordingReachesTheResultAndPlays() = EffectScreen.start().run {
        val fragment = recordVideo()
        assertEquals(EffectViewModel.UiState.Result, fragment.viewModel.uiState.value)
        assertEquals(ResultEffectViewModel.ResultUiState.Video, fragment.resultEffectViewModel.resultUiState.value)
        idle(Duration.ofSeconds(1))
        assertEquals(AppPlayer.State.PLAYING, fragment.appPlayer.liveState.value)
        assertTrue(fragment.resultEffectViewModel.isPlaying.value)
    }

    /**
     * The shared MIME type follows the kind of result: image/jpg for a photo, video/mp4 for a
     * recording, which also carries an EXTRA_STREAM uri.
     */
    @Test
    fun sharingSendsAPhotoAsAnImageAndAVideoAsAVideo() = EffectScreen.start().run {
        val fragment = takePhoto()
        click(fragment.binding.saveToGallery.ivShare)
        assertEquals("image/jpg", sharedIntent().type)

        // Back to the camera, through the ad gate.
        click(fragment.binding.saveToGallery.ivBack)
        assertEquals(EffectViewModel.UiState.Normal, fragment.viewModel.uiState.value)
        // Position 0 puts the bar back in video mode, since takePhoto left it in photo mode.
        click(fragment.binding.rcvSelectCameraOption.findViewHolderForAdapterPosition(0)!!.itemView)
        recordVideo()
        click(fragment.binding.saveToGallery.ivShare)
        // The earlier sharedIntent call drained the photo's chooser, so this call reads the
        // video's.
        val shared = sharedIntent()
        assertEquals("video/mp4", shared.type)
        assertNotNull(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    /**
     * Saving copies the watermarked photo into the Camera collection as photo_ followed by digits
     * and .jpg, at the same length, and inserts it into the external images collection.
     */
    @Test
    fun savingPutsThePhotoInTheCollectionAndTheGallery() = EffectScreen.start().run {
        val fragment = takePhoto()
        click(fragment.binding.saveToGallery.btnSaveToGallery)
        val collection = FileUtils.getMyLibraryMediaFolder(FileUtils.CollectionType.Photo)!!
        assertEquals("Camera", collection.name)
        // single fails if the collection holds anything besides this one file.
        val saved = collection.listFiles()!!.single()
        assertTrue(saved.name.matches(Regex("photo_\\d+\\.jpg")))
        assertEquals(FileUtils.tempImageWithWaterMark().length(), saved.length())
        assertTrue(fragment.resultEffectViewModel.isSaveToCollection.value)
        // insertStatements records each insert the content resolver received; the list's text
        // serves as the failure message.
        val gallery = shadowOf(activity.contentResolver).insertStatements.map { it.uri }
        assertTrue(gallery.toString(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI in gallery)
        // The result screen still answers after the gallery write.
        click(fragment.binding.saveToGallery.ivBack)
        assertEquals(EffectViewModel.UiState.Normal, fragment.viewModel.uiState.value)
    }

    /**
     * Turning the watermark off opens the watch-ads dialog. Cancel leaves the watermark on, and
     * Watch turns it off once a rewarded ad has loaded.
     */
    @Test
    fun turningTheWatermarkOffTakesARewardedAd() = EffectScreen.start().run {
        val fragment = takePhoto()
        val bottom = fragment.binding.saveToGallery.clBottom
        // The switch is taken as the sibling just before the watermark label in clBottom, so this
        // lookup depends on that layout order.
        val switch = bottom.getChildAt(bottom.indexOfChild(fragment.binding.saveToGallery.tvWaterMark) - 1)

        click(switch)
        assertEquals(R.id.watchAdsDialog, destination())
        click(dialogView().withText("Cancel")!!)
        assertEquals(R.id.effectFragment, destination())
        assertTrue(fragment.resultEffectViewModel.isWatermark.value)

        click(switch)
        // The ad SDK starts on its own threads, in real time, and only its completion loads the
        // rewarded ad that the Watch button reads; a user taps long after that.
        waitUntil(Duration.ofSeconds(150)) { runCatching { MaxUtils.rewardedAd }.isSuccess }
        click(dialogView().withText("Watch")!!)
        assertEquals(R.id.effectFragment, destination())
        assertFalse(fragment.resultEffectViewModel.isWatermark.value)
    }

    /**
     * tap replaces click here so that no 1200 ms idle lets the export run on; the 50 ms idles only
     * carry the visibility change to the view.
     */
    @Test
    fun cancellingTheExportHidesItsProgress() = EffectScreen.start().run {
        val fragment = recordVideo()
        // With the watermark on, saving exports the video through FFmpeg.
        EffectScreen.tap(fragment.binding.saveToGallery.btnSaveToGallery)
        assertTrue(fragment.resultEffectViewModel.isExportingVideo.value)
        idle(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, fragment.binding.saveToGallery.clExporting.visibility)
        // Cancelling must clear isExportingVideo at once, before any idle, and then hide the
        // progress panel.
        EffectScreen.tap(fragment.binding.saveToGallery.btnCancel)
        assertFalse(fragment.resultEffectViewModel.isExportingVideo.value)
        idle(Duration.ofMillis(50))
        assertEquals(View.GONE, fragment.binding.saveToGallery.clExporting.visibility)
    }

    private fun AppUnderTest.dialogView(): View =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
            .dialog!!.window!!.decorView
}
