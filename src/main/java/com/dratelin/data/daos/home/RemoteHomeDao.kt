/*
 * Each call fetches one dashboard block inside a BaseWrapper: a home payload for a student or a
 * teacher, or a list for an admin panel. Only getStudentHome carries @IncludeChildId. The
 * top-scores calls take a string map sent as query parameters, and the rest send none. The
 * interface needs no @JvmSuppressWildcards because String is final, so Map<String, String> keeps
 * no wildcard in its Java signature.
 */
package com.dratelin.data.daos.home

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit service for the home dashboards: student and teacher shortcuts and the admin panels.
 */
interface RemoteHomeDao {

    @GET("home/student_home")
    @IncludeChildId
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    @GET("home/teacher_home")
    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    @GET("dashboard/get_content_statistics")
    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    @GET("dashboard/get_total_absences")
    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    /**
     * Every entry of the map goes out as a query parameter, in the map's iteration order.
     */
    @GET("dashboard/get_top_sections_scores")
    suspend fun getTopSectionsScores(@QueryMap params: Map<String, String>):
        BaseWrapper<List<TopSectionScore>>

    @GET("dashboard/get_top_scores_school")
    suspend fun getTopScoresSchool(@QueryMap params: Map<String, String>):
        BaseWrapper<List<TopScoresSchool>>

    @GET("dashboard/get_top_scores_school_group")
    suspend fun getTopScoresSchoolGroup(@QueryMap params: Map<String, String>):
        BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Parses into TopScoresSchoolGroup, the same model as getTopScoresSchoolGroup, so both lists
     * can be handled by the same code.
     */
    @GET("dashboard/get_top_scores_all_schools")
    suspend fun getTopScoresAllSchools(@QueryMap params: Map<String, String>):
        BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * Ambassadors parse into TopScoresSchool, the same model as getTopScoresSchool.
     */
    @GET("dashboard/get_ambassadors")
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    @GET("dashboard/get_sms_usage")
    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>
}
