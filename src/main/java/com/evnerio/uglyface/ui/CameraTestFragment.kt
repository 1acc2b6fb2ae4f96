package com.evnerio.uglyface.ui

import dagger.hilt.android.AndroidEntryPoint

/** Has an injector in the component but no layout and no destination. */
@AndroidEntryPoint
class CameraTestFragment : Hilt_CameraTestFragment()
