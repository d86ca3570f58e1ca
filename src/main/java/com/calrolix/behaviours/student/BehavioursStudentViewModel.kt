/*
 * Supplies the student's behaviours to the shared list logic by querying the repository. Deleting
 * is not allowed for students.
 */
package com.calrolix.behaviours.student

import com.calrolix.behaviours.BehavioursViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.repositories.behaviours.BehavioursRepository

/**
 * View model that loads the student's behaviours from the repository.
 */
class BehavioursStudentViewModel internal constructor(
        private val behavioursRepository: BehavioursRepository
) : BehavioursViewModel() {

    /**
     * Passes the page number, filter and search text to the repository in the repository's own
     * parameter order.
     */
    override suspend fun getBehaviours(text: CharSequence?, filter: String?, pageNumber: Int): BaseWrapper<List<Behaviour>> {
        return behavioursRepository.getStudentBehaviours(pageNumber, filter, text)
    }

    override fun deleteBehaviour(position: Int) {
        // Any call throws instead of removing the item at that position.
        throw IllegalAccessException("The student should not be able to delete a Behaviour")
    }

}
