/*
 * Keeps the sheet and the screen apart: the sheet needs only this one callback.
 */
package com.dratelin.profile.education

/**
 * Lets the add education sheet ask the education screen to reload its list after a save.
 */
interface EducationFragmentRefresh {
    fun refresh()
}
