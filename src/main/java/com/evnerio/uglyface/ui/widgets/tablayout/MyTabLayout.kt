/*
 * A Material TabLayout whose tabs are text-only custom views. Colors and backgrounds for the two
 * states come from the MyTabLayout styleable attributes, or from app color and ripple resources
 * when an attribute is absent. The init block registers the selection listener first and then
 * reads the attributes into four public fields. The listener reads those fields at every event, so
 * changing a field later affects only later selection changes. setTitle appends one tab per title.
 */
package com.evnerio.uglyface.ui.widgets.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baseandroid.baselibrary.utils.extension.getColorOrDefault
import com.google.android.material.tabs.TabLayout
import com.evnerio.uglyface.R

class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TabLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last list passed to setTitle and starts as an empty list.
     */
    private var titles: List<String>? = null
    /**
     * When a background field is null, the listener leaves the background unchanged, and a null
     * color field falls back to the app color resources.
     */
    var backgroundDefaultDrawRes: Int? = null
    var backgroundSelectedDrawRes: Int? = null
    var colorTextDefault: Int? = null
    var colorTextSelected: Int? = null

    /**
     * Registering the listener before the attributes are read causes no problem, because no tab
     * exists during construction.
     */
    init{
        init()
        initAttributeSet(context, attrs)
    }

    private fun initAttributeSet(context: Context, attrs: AttributeSet?) {
        // The raw indices 0 to 3 follow the order of attributes in the MyTabLayout styleable, so
        // reordering that declaration swaps these values.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MyTabLayout, 0, 0)
        backgroundDefaultDrawRes  = typedArray.getResourceId(
            0,
            R.drawable.ripple_tab_discover_unselected
        )
        backgroundSelectedDrawRes  = typedArray.getResourceId(
            1,
            R.drawable.ripple_tab_discover_selected
        )
        colorTextDefault = typedArray.getColor(
            2,
            getColorOrDefault(R.color.color_text_tab_unselected, context)
        )
        colorTextSelected = typedArray.getColor(
            3,
            getColorOrDefault(R.color.color_text_tab_selected, context)
        )
        // recycle hands the TypedArray back to the framework, so it must not be read after this
        // line.
        typedArray.recycle()
    }

    private fun init() {
        titles = ArrayList()
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                if (tab?.customView != null) {
                    val customView = tab.customView!!
                    val textTabItem = customView.findViewById<TextView>(R.id.tab_layout_text)
                    // The fallback applies only if the field is set to null after construction,
                    // since initAttributeSet always assigns a color.
                    val color = colorTextSelected
                        ?: ContextCompat.getColor(context, R.color.color_text_tab_selected)
                    textTabItem.setTextColor(color)
                    val drawRes = backgroundSelectedDrawRes
                    // The background goes on the TextView itself rather than on a root layout.
                    if (drawRes != null) textTabItem.setBackgroundResource(drawRes)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                if (tab?.customView != null) {
                    val customView = tab.customView!!
                    val textTabItem = customView.findViewById<TextView>(R.id.tab_layout_text)
                    val color =
                        colorTextDefault ?: ContextCompat.getColor(
                            context,
                            R.color.color_text_tab_unselected
                        )
                    textTabItem.setTextColor(color)
                    val drawRes = backgroundDefaultDrawRes
                    if (drawRes != null) textTabItem.setBackgroundResource(drawRes)
                }
            }

            override fun onTabReselected(tab: Tab) {}
        })
    }

    /**
     * Existing tabs are not cleared, so calling this twice duplicates them, and a null list throws
     * at the !!. For example, ["A","B"] on an empty layout adds two tabs, and TabLayout selects A,
     * which the listener then styles.
     */
    fun setTitle(titles: List<String>?) {
        this.titles = titles
        for (title in titles!!) {
            val item = newTab()
            item.setCustomView(R.layout.tab_layout_item)
            if (item.customView != null) {
                item.customView!!.findViewById<TextView>(R.id.tab_layout_text).apply {
                    text = title
                }
            }
            addTab(item)
        }
    }
}
