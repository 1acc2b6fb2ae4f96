// Stands in for the unavailable base library com.baseandroid.baselibrary (fragment.TypeScreen).
package com.baseandroid.baselibrary.fragment

/** How a BaseFragment lays out the activity's window while it is shown. */
enum class TypeScreen {
    /** Content draws behind the status bar, which stays visible. */
    NO_LIMIT_WITH_STATUS_BAR,

    /** Content sits below the status bar, which takes the fragment's colour. */
    NORMAL_SCREEN,

    /** The window is left alone (child pages inside another screen). */
    NONE
}
