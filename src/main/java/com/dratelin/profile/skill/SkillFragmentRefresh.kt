/*
 * Keeps the sheet and the screen apart: the sheet needs only this one callback.
 */
package com.dratelin.profile.skill

/**
 * Lets the add/modify sheet ask the skills screen to reload its lists after a save.
 */
interface SkillFragmentRefresh {
    fun refresh()
}
