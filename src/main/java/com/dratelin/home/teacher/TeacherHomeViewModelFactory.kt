/*
 * Creates TeacherHomeViewModel from the injected application and repositories for any requested
 * class.
 */
package com.dratelin.home.teacher

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository

import javax.inject.Inject

class TeacherHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : ViewModelProvider.AndroidViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance; ViewModelProvider caches it per owner and key.
        return TeacherHomeViewModel(application, userRepository, homeRepository) as T
    }
}
