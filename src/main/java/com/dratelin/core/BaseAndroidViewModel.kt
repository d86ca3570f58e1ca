package com.dratelin.core

import android.app.Application

/**
 * Base class for application view models.
 *
 * @param application the current application instance.
 */
abstract class BaseAndroidViewModel(val application: Application) : BaseViewModel()
