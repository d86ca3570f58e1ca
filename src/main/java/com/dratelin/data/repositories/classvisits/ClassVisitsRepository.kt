/*
 * Declares the suspend contract for class-visit data: listing visits, teachers, assessments and
 * timeslots, and creating a visit. List reads return their payload inside BaseWrapper, while
 * creating a visit returns NoContentBaseWrapper, which carries no payload.
 */
package com.dratelin.data.repositories.classvisits

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot

interface ClassVisitsRepository {

    suspend fun classVisits(): BaseWrapper<List<ClassVisit>>

    suspend fun getTeachers(): BaseWrapper<List<Teacher>>

    suspend fun getAssessments(): BaseWrapper<List<Assessment>>

    /**
     * Timeslots are looked up for one date and one teacher, both passed as strings.
     */
    suspend fun getTimeslots(
        date: String,
        teacherId: String
    ): BaseWrapper<List<Timeslot>>

    suspend fun addClassVisit(
        date: String,
        teacherId: String,
        assessmentId: String,
        privateVisit: String,
        timeslotTitle: String,
        timeslotId: String
    ): NoContentBaseWrapper
}
