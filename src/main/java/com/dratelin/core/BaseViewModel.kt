package com.dratelin.core

import androidx.lifecycle.ViewModel

/**
 * Base class for the view models of the application.
 */
abstract class BaseViewModel : ViewModel()
