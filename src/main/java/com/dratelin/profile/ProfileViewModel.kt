package com.dratelin.profile

import com.dratelin.core.BaseViewModel

/**
 * View model of the profile host screen; the tabs hold their own state, so it carries none.
 */
class ProfileViewModel : BaseViewModel()
