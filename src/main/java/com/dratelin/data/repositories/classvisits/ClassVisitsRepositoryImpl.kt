/*
 * Implements ClassVisitsRepository by handing every call to RemoteClassVisitsDao and returning its
 * wrapper unchanged. The three reads that take no arguments forward directly. getTimeslots and
 * addClassVisit first pack their string arguments into a map under the snake_case keys that the
 * DAO receives.
 */
package com.dratelin.data.repositories.classvisits

import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.classvisits.Assessment
import com.dratelin.data.models.classvisits.ClassVisit
import com.dratelin.data.models.classvisits.Teacher
import com.dratelin.data.models.classvisits.Timeslot

class ClassVisitsRepositoryImpl(
    private val remoteClassVisitsDao: RemoteClassVisitsDao
) : ClassVisitsRepository {

    override suspend fun classVisits(): BaseWrapper<List<ClassVisit>> {
        return remoteClassVisitsDao.classVisits()
    }

    override suspend fun getTeachers(): BaseWrapper<List<Teacher>> {
        return remoteClassVisitsDao.getTeachers()
    }

    override suspend fun getAssessments(): BaseWrapper<List<Assessment>> {
        return remoteClassVisitsDao.getAssessments()
    }

    override suspend fun getTimeslots(
        date: String,
        teacherId: String
    ): BaseWrapper<List<Timeslot>> {
        // These key names must match what the DAO sends. Date and teacherId pass through as given,
        // with no formatting or validation.
        val parameters = mapOf(
            "date" to date,
            "teacher_id" to teacherId
        )
        return remoteClassVisitsDao.getTimeslots(parameters)
    }

    override suspend fun addClassVisit(
        date: String,
        teacherId: String,
        assessmentId: String,
        privateVisit: String,
        timeslotTitle: String,
        timeslotId: String
    ): NoContentBaseWrapper {
        // All six keys are always present, even when a value is an empty string. The timeslot
        // title and id go under the lectures_timeslot_ keys, and privateVisit stays a string
        // rather than a boolean.
        val parameters = mapOf(
            "date" to date,
            "teacher_id" to teacherId,
            "assessment_id" to assessmentId,
            "private_visit" to privateVisit,
            "lectures_timeslot_title" to timeslotTitle,
            "lectures_timeslot_id" to timeslotId
        )
        return remoteClassVisitsDao.addClassVisit(parameters)
    }
}
