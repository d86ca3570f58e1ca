/*
 * Declares the suspend calls for listing schools and for switching the active school, each
 * wrapping its result in BaseWrapper.
 */
package com.dratelin.data.repositories.switchschools

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken

interface SwitchSchoolsRepository {

    suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>>

    suspend fun changeSchool(school: School?): BaseWrapper<SchoolToken>
}
