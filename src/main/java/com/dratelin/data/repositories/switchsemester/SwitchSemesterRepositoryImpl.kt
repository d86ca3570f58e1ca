/*
 * Lists semesters and selects one through the remote DAO: the chosen id goes under semester_id,
 * and on a successful response the returned token and that id are written to Prefs.
 */
package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterWrapper
import com.dratelin.data.prefs.Prefs

internal class SwitchSemesterRepositoryImpl(
    private val remoteSwitchSemesterDao: RemoteSwitchSemestersDao,
    private val prefs: Prefs
) : SwitchSemesterRepository {

    override suspend fun getSwitchSemesterList(): BaseWrapper<List<Semester>> {
        return remoteSwitchSemesterDao.getSemesters()
    }

    override suspend fun generateSemester(semesterId: String?): BaseWrapper<SemesterWrapper?> {
        // Values are typed as nullable so a null semesterId is still passed to the DAO as an
        // entry.
        val map = mapOf<String, String?>(
            "semester_id" to semesterId
        )

        return remoteSwitchSemesterDao.generateSemesterToken(map = map)
                .also {
                    if (it.success == true) {
                        prefs.semesterToken = it.data?.token
                        // Written only after success, so a failed request keeps the previously
                        // selected semester.
                        prefs.selectedSemesterId = semesterId
                    }
                }
    }
}
