package com.dratelin.data.repositories.lectures

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.vcr.Lecture

/**
 * An interface that enclose the APIs for lectures.
 */
interface LecturesRepository {

    /**
     * Get class lectures.
     *
     * @return wrapper of the class lectures.
     */
    suspend fun getLectures(): BaseWrapper<List<Lecture>>
}
