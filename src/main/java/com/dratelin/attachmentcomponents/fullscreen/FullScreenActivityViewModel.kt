package com.dratelin.attachmentcomponents.fullscreen

import com.dratelin.core.BaseViewModel

/**
 * The full-screen player's view model; the player keeps its own state, so this holds none.
 */
class FullScreenActivityViewModel : BaseViewModel()
