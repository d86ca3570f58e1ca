/*
 * Contract that lists the guardian's children, each one a ParentChildWrapper.
 */
package com.dratelin.data.repositories.parent

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper

/**
 * A guardian's children.
 */
interface ParentChildRepository {

    suspend fun getStudents(): BaseWrapper<List<ParentChildWrapper>>
}
