/*
 * Contract for the home dashboards. Students and teachers each get one aggregate call, and the
 * admin widgets (statistics, absences, top scores, ambassadors, SMS usage) are separate calls, so
 * each widget loads on its own.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore

/**
 * The data of the home dashboards.
 */
interface HomeRepository {

    /**
     * The student home and the teacher home each arrive as a single response object.
     */
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    /**
     * Section scores are asked for per school id, while the ranking calls below are asked for per
     * role id.
     */
    suspend fun getTopSectionsScores(schoolId: String): BaseWrapper<List<TopSectionScore>>

    suspend fun getTopScoresSchool(roleId: String): BaseWrapper<List<TopScoresSchool>>

    /**
     * getTopScoresSchoolGroup and getTopScoresAllSchools share the TopScoresSchoolGroup model and
     * the roleId input.
     */
    suspend fun getTopScoresSchoolGroup(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    suspend fun getTopScoresAllSchools(roleId: String): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Ambassadors reuse TopScoresSchool, the model of the per-school ranking.
     */
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>
}
