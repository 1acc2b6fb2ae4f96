/*
 * Inflates every layout file under src/main/res/layout inside a themed AppCompatActivity, matching
 * the file names to R.layout fields by reflection. Three layouts listed as plain go through
 * LayoutInflater. All others must inflate through DataBindingUtil, which returns null for a layout
 * without a data-binding root. After that, every non-static View field of the binding must be set.
 */
package com.evnerio.uglyface.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evnerio.uglyface.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so the attributes the layouts use resolve when they
        // are inflated.
        controller.get().setTheme(R.style.Theme_UglyFace)
        val inflater = LayoutInflater.from(controller.create().get())
        val plain = setOf("collection_tab_title", "tab_layout_item", "tab_layout_collection_item")
        // activity_main hosts the app's nav graph: AppStartTest inflates it as the app starts.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - "activity_main"
        // Only fields named after a file in that folder are inflated, so layouts that come from
        // libraries in R.layout are skipped.
        for (field in R.layout::class.java.fields.filter { it.name in names }) {
            // The R.layout fields are static, so they are read with a null receiver.
            val layout = field.getInt(null)
            if (field.name in plain) {
                assertNotNull(field.name, inflater.inflate(layout, null))
                continue
            }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            assertNotNull(field.name, binding)
            // Every view the binding class exposes was found in the layout.
            for (view in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) })
                assertNotNull(field.name + "." + view.name, view.get(binding))
        }
    }
}
