package com.evnerio.uglyface.ui.effect

import android.Manifest
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.evnerio.uglyface.databinding.ItemMainBottomEffectBinding
import com.evnerio.uglyface.R
import com.evnerio.uglyface.ui.AppUnderTest
import com.evnerio.uglyface.ui.widgets.videoviews.AutoFitTextureView
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowTextureView
import org.robolectric.util.ReflectionHelpers

/** The app started and gone past the splash to the effect screen, as a user gets there. */
object EffectScreen {
    /** With [granted], the camera permissions are given and the phone has a front and a back camera. */
    fun start(granted: Boolean = true): AppUnderTest {
        val app = RuntimeEnvironment.getApplication()
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
            cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK))
            cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT))
        }
        return AppUnderTest.start().apply {
            idle(Duration.ofSeconds(7))
            assertEquals(R.id.effectFragment, destination())
        }
    }

    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
    }

    fun AppUnderTest.effectFragment(): EffectFragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<EffectFragment>().single()

    /** The picture of the carousel's item at [position], which takes the taps. */
    fun EffectFragment.effectItem(position: Int): View =
        DataBindingUtil.getBinding<ItemMainBottomEffectBinding>(
            binding.rcvEffect.findViewHolderForAdapterPosition(position)!!.itemView
        )!!.imgEffect

    fun AppUnderTest.click(view: View) {
        tap(view)
        idle(Duration.ofMillis(1200))
    }

    /** A tap, without waiting afterwards. */
    fun tap(view: View) {
        view.performClick()
    }

    fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The camera devices that the app has opened and not closed (Robolectric keeps every device it made). */
    fun openDevices(): Set<Any> = ReflectionHelpers.getStaticField<Set<Any>>(ShadowCameraManager::class.java, "createdCameras")
        .filterNot { ReflectionHelpers.getField<AtomicBoolean>(it, "mClosing").get() }.toSet()

    /** The device's preview view, whose surface the GPU makes available. */
    fun EffectFragment.previewView(): AutoFitTextureView =
        (0 until binding.clCameraRecording.childCount).map { binding.clCameraRecording.getChildAt(it) }
            .filterIsInstance<AutoFitTextureView>().single()
}

/**
 * The GPU's part of a TextureView: on a device, getBitmap() copies the frame last drawn; the host
 * has no GPU, so a blank frame of the view's size stands in for it.
 */
@Implements(TextureView::class)
class ShadowGpuTextureView : ShadowTextureView() {
    @Implementation
    protected fun getBitmap(): Bitmap =
        Bitmap.createBitmap(realView.width.coerceAtLeast(360), realView.height.coerceAtLeast(640), Bitmap.Config.ARGB_8888)
}
