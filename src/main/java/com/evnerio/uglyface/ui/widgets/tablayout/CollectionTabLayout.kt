/*
 * A Material TabLayout for the collection screen whose tabs use a custom view with a label, an
 * icon and a root layout. A selection listener, registered from every constructor, recolors the
 * label and the icon tint and swaps the root background between selected and unselected ripple
 * drawables. Tabs are built from the tabTitles map, one per entry in insertion order, each
 * labelled with the key and showing the value drawable. The listener skips tabs without a custom
 * view, so those keep their default look.
 */
package com.evnerio.uglyface.ui.widgets.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.google.android.material.tabs.TabLayout
import com.evnerio.uglyface.R

class CollectionTabLayout : TabLayout {
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * mutableMapOf keeps insertion order, so Video becomes the first tab and Photo the second when
     * tabs are built from this map.
     */
    val tabTitles = mutableMapOf(
        TitleTabVideo to R.drawable.ic_tab_layout_collection_video,
        TitleTabPhoto to R.drawable.ic_tab_layout_collection_photo,
    )

    companion object {
        const val TitleTabVideo = "Video"
        const val TitleTabPhoto = "Photo"
    }

    /**
     * Each constructor calls this after super has run, so the listener is in place before any tab
     * can be added or selected.
     */
    private fun init() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (tab.customView != null) {
                    val customView = tab.customView!!
                    // The custom view must contain tab_layout_text, tab_icon and tab_root, because
                    // each lookup result is used directly.
                    val textTabItem = customView.findViewById<TextView>(R.id.tab_layout_text)
                    textTabItem.setTextColor(
                        getColorOrDefault(R.color.color_text_tab_selected, context)
                    )

                    val iconTabItem = customView.findViewById<ImageView>(R.id.tab_icon)
                    // The icon is recolored through its tint instead of being swapped, so the one
                    // drawable from tabTitles serves both states.
                    iconTabItem.imageTintList = ColorStateList.valueOf(getColorOrDefault(
                        R.color.color_text_tab_selected,
                        context))

                    val rootLayout = customView.findViewById<ConstraintLayout>(R.id.tab_root)
                    rootLayout.setBackgroundResource(R.drawable.ripple_tab_discover_selected)
                }
            }
            override fun onTabUnselected(tab: Tab) {
                if (tab.customView != null) {
                    val customView = tab.customView!!
                    customView.findViewById<TextView>(R.id.tab_layout_text)
                        .setTextColor(
                            getColorOrDefault(R.color.color_text_tab_unselected, context)
                        )

                    customView.findViewById<ImageView>(R.id.tab_icon)
                        .imageTintList =  ColorStateList.valueOf(getColorOrDefault(R.color.color_text_tab_unselected, context))

                    val rootLayout = customView.findViewById<ConstraintLayout>(R.id.tab_root)
                    // This must stay paired with the selected background in onTabSelected, or a
                    // tab would keep the wrong ripple after focus moves away.
                    rootLayout.setBackgroundResource(R.drawable.ripple_tab_collection_unselected)
                }
            }

            // Reselecting keeps the current styling, so nothing needs to change.
            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * Adds one tab per tabTitles entry to whatever tabs already exist, so each call appends a full
     * new set. TabLayout selects the first tab added to an empty layout, which runs the listener
     * and styles that tab.
     */
    private fun setupIfNotAttachWithTabLayout() {
        for (tab in tabTitles) {
            val item = newTab()
            item.setCustomView(R.layout.tab_layout_collection_item)
            if (item.customView != null) {
                item.customView!!.findViewById<TextView>(R.id.tab_layout_text).apply {
                    text = tab.key
                }
                item.customView!!.findViewById<ImageView>(R.id.tab_icon).apply {
                    setImageResource(tab.value)
                }
            }
            addTab(item)
        }
    }
}
