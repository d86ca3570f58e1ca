/*
 * Injected factory that builds a MyCardViewModel from the MyCradRepository it receives.
 */
package com.dratelin.mycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.mycard.MyCradRepository
import javax.inject.Inject

class MyCardViewModelFactory @Inject constructor(
    private val myCardRepository: MyCradRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a MyCardViewModel for any requested class, through an unchecked cast.
        return MyCardViewModel(myCardRepository) as T
    }
}
