/*
 * Lists schools and switches the active school through the remote DAO, writing the chosen school
 * id and the returned token to Prefs only when the response reports success.
 */
package com.dratelin.data.repositories.switchschools

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.switchschools.SchoolToken
import com.dratelin.data.prefs.Prefs

internal class SwitchSchoolsRepositoryImpl(
    private val remoteSwitchSchoolsDao: RemoteSwitchSchoolsDao,
    private val prefs: Prefs
) : SwitchSchoolsRepository {

    override suspend fun getSwitchSchoolsList(): BaseWrapper<List<School>> {
        return remoteSwitchSchoolsDao.getSchools()
    }

    override suspend fun changeSchool(school: School?): BaseWrapper<SchoolToken> {
        // A null school sends a null id, and on success schoolId is then stored as null.
        return remoteSwitchSchoolsDao.changeSchool(school?.id)
                .also {
                    // A null success flag counts as failure, so Prefs keeps its previous school
                    // values.
                    if (it.success == true) {
                        prefs.schoolId = school?.id
                        prefs.schoolToken = it.data?.token
                    }
                }
    }
}
