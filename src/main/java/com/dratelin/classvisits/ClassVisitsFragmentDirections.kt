/*
 * Supplies the navigation action the add button follows. The private constructor leaves the
 * companion factory as the only way to get it.
 */
package com.dratelin.classvisits

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ClassVisitsFragmentDirections private constructor() {
    companion object {
        fun addClassVisitDirection(): NavDirections =
            ActionOnlyNavDirections(com.dratelin.navigation.R.id.addClassVisitDirection)
    }
}
