/*
 * Contract that lists semesters and generates a SemesterWrapper for the chosen one.
 */
package com.dratelin.data.repositories.switchsemester

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.switchsemester.Semester
import com.dratelin.data.models.switchsemester.SemesterWrapper

/**
 * The semesters and switching between them.
 */
interface SwitchSemesterRepository {

    suspend fun getSwitchSemesterList(): BaseWrapper<List<Semester>>

    /**
     * Both the id and the wrapped SemesterWrapper are nullable.
     */
    suspend fun generateSemester(semesterId: String?): BaseWrapper<SemesterWrapper?>
}
