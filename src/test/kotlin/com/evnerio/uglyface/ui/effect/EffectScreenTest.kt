/*
 * Checks the effect screen before any capture: the panel shown after a permission refusal, the
 * carousel's list, downloading and selecting an effect, a camera that opens late, the flash, timer
 * and facing controls, the photo and video bar, and favourites. Each test starts the app at the
 * effect screen through EffectScreen.start, clicks with its 1200 ms wait, and reads the fragment's
 * view models. The camera checks use EffectScreen.openDevices, which lists the devices that were
 * created and are not closing.
 */
package com.evnerio.uglyface.ui.effect

import android.content.pm.PackageManager
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.evnerio.uglyface.adapter.EffectItemAdapter
import com.evnerio.uglyface.data.EffectCameraState
import com.evnerio.uglyface.ui.effect.EffectScreen.click
import com.evnerio.uglyface.ui.effect.EffectScreen.effectFragment
import com.evnerio.uglyface.ui.effect.EffectScreen.effectItem
import com.evnerio.uglyface.ui.effect.EffectScreen.withText
import com.evnerio.uglyface.utils.Camera2Helper
import com.evnerio.uglyface.utils.CustomSurfaceTexture
import com.evnerio.uglyface.utils.FileUtils
import com.google.mediapipe.components.CameraHelper
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EffectScreenTest {
    /**
     * start(granted = false) grants nothing and adds no cameras, so the app asks for permissions;
     * the test then answers that last request itself, refusing every permission in it.
     */
    @Test
    fun withoutCameraPermissionTheGrantPanelOpensTheAppSettings() = EffectScreen.start(granted = false).run {
        val fragment = effectFragment()
        // The user refuses the camera and microphone.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle(Duration.ofMillis(300))
        val panel = fragment.binding.includeNeedsAccess.root
        assertEquals(View.VISIBLE, panel.visibility)

        click(panel.withText("Grant access")!!)
        // Drains all started activities; single requires exactly one app-details settings intent,
        // and its data must be the package uri.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        val settings = started.single { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        assertEquals("package:" + activity.packageName, settings.data.toString())
    }

    /**
     * Ten named effects plus a trailing more item make 11. The names come from the adapter's data
     * and the count from itemCount, so the two must agree.
     */
    @Test
    fun theCarouselHoldsTheTrendingEffectsAndTheMoreItem() = EffectScreen.start().run {
        val fragment = effectFragment()
        val adapter = fragment.binding.rcvEffect.adapter as EffectItemAdapter
        val names = adapter.data!!.map { it.name }
        assertEquals(
            listOf("Clown", "Zombie", "Alien", "Pirate", "Cat", "Dog", "Bunny", "Panda", "Glitter", "BigEyes", "more"),
            names
        )
        assertEquals(11, fragment.binding.rcvEffect.adapter!!.itemCount)
    }

    @Test
    fun choosingAnEffectDownloadsItsFilesAndSelectsIt() = EffectScreen.start().run {
        val fragment = effectFragment()
        // single fails unless start left exactly one camera device open.
        val startDevice = EffectScreen.openDevices().single()
        // Alien first brings Pirate (a mix effect: image, mesh and texture) into reach.
        click(fragment.effectItem(2))
        idle(Duration.ofSeconds(2))
        click(fragment.effectItem(3))
        idle(Duration.ofSeconds(2))

        val folder = FileUtils.getEffectFolder()!!
        // The mix effect's three files must each exist with bytes; each file name doubles as the
        // failure message.
        for (name in listOf("image_Pirate.pngblob", "model_Pirate.binarypb", "texture_Pirate.pngblob")) {
            assertTrue(name, File(folder, name).length() > 0)
        }
        assertEquals("Pirate", fragment.mainViewModel.currentSelectedEffect.value?.name)
        // Pirate sits at carousel index 3, and the download flag is back to false once the 2 s
        // idles have passed.
        assertEquals(3, fragment.viewModel.currentEffectItemIndex.value)
        assertEquals(false, fragment.viewModel.isDownloadingEffect.value)
        // Each pick rebuilds the camera: the one it replaces is closed, the new one stays open.
        val open = EffectScreen.openDevices()
        assertEquals(1, open.size)
        assertFalse(startDevice in open)
    }

    /**
     * Builds a Camera2Helper apart from the screen and holds its camera thread so that the open
     * lands after closeCamera. The helper must close that late device itself, leaving the set of
     * open devices as before and letting the camera thread end.
     */
    @Test
    fun aCameraThatOpensAfterItsHelperClosedIsClosedAtOnce() = EffectScreen.start().run {
        val openBefore = EffectScreen.openDevices()
        val helper = Camera2Helper(activity, CustomSurfaceTexture(65))
        // The camera thread is found as the one looper that startBackgroundThread adds; single
        // fails if it adds none or several.
        val loopers = ShadowLooper.getAllLoopers().toSet()
        helper.startBackgroundThread()
        val cameraThread = (ShadowLooper.getAllLoopers() - loopers).single()
        // A slow camera: the open completes only after closeCamera.
        val slowOpen = CountDownLatch(1)
        // The posted wait blocks the camera thread until countDown.
        Handler(cameraThread).post { slowOpen.await() }
        helper.startCamera(activity, CameraHelper.CameraFacing.BACK, null)
        helper.closeCamera()
        slowOpen.countDown()
        // join waits at most 5 s; a thread still alive after that means closeCamera did not stop
        // it.
        cameraThread.thread.join(5000)
        assertFalse(cameraThread.thread.isAlive)
        assertEquals(openBefore, EffectScreen.openDevices())
    }

    /**
     * Child 0 of the options is the flash and child 2 switches the camera. Four timer clicks read
     * 3, 5 and 10, and the fourth goes back to 0.
     */
    @Test
    fun flashTimerAndSwitchCameraChangeTheirState() = EffectScreen.start().run {
        val fragment = effectFragment()
        val options = fragment.binding.cameraOptions.root as ViewGroup
        click(options.getChildAt(0))
        assertTrue(fragment.mainViewModel.usingFlash.value)

        val delays = (1..4).map {
            click(fragment.binding.cameraOptions.ivTimer)
            fragment.mainViewModel.captureDelayTime.value.toInt()
        }
        assertEquals(listOf(3, 5, 10, 0), delays)

        assertEquals(CameraHelper.CameraFacing.FRONT, fragment.mainViewModel.facingCamera.value)
        click(options.getChildAt(2))
        assertEquals(CameraHelper.CameraFacing.BACK, fragment.mainViewModel.facingCamera.value)
    }

    /**
     * The bar starts in Video; the item at position 1 selects Camera and the item at 0 returns to
     * Video.
     */
    @Test
    fun theOptionBarSwitchesBetweenPhotoAndVideo() = EffectScreen.start().run {
        val fragment = effectFragment()
        val bar = fragment.binding.rcvSelectCameraOption
        assertEquals(EffectCameraState.Video, fragment.viewModel.effectCameraUiState.value)
        click(bar.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(EffectCameraState.Camera, fragment.viewModel.effectCameraUiState.value)
        click(bar.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(EffectCameraState.Video, fragment.viewModel.effectCameraUiState.value)
    }

    /**
     * Clown is the current effect at start, so the stored favourite is Clown's. The lookup runs on
     * Dispatchers.IO inside runBlocking, and a second click removes the favourite.
     */
    @Test
    fun theCurrentEffectBecomesAFavourite() = EffectScreen.start().run {
        val fragment = effectFragment()
        assertEquals(false, fragment.viewModel.isCurrentEffectFavorite.value)
        click(fragment.binding.tvFavourite)
        assertTrue(fragment.viewModel.isCurrentEffectFavorite.value)
        assertNotNull(runBlocking(Dispatchers.IO) { fragment.viewModel.getFavoriteEffectByName("Clown") })

        click(fragment.binding.tvFavourite)
        assertEquals(false, fragment.viewModel.isCurrentEffectFavorite.value)
    }
}
