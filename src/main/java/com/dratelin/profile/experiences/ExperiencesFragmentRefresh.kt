/*
 * Keeps the sheet and the screen apart: the sheet needs only this one callback.
 */
package com.dratelin.profile.experiences

/**
 * Lets the add experience sheet ask the experiences screen to reload its list after a save.
 */
interface ExperiencesFragmentRefresh {
    fun refresh()
}
