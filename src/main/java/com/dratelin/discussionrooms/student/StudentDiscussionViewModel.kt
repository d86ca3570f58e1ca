/*
 * Student view model that reuses DiscussionsViewModel with the given repository but makes
 * deleteRoom always throw IllegalAccessException.
 */
package com.dratelin.discussionrooms.student

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository
import com.dratelin.discussionrooms.DiscussionsViewModel

class StudentDiscussionViewModel constructor(
    discussionRoomsRepository: DiscussionRoomsRepository
) : DiscussionsViewModel(discussionRoomsRepository) {

    override fun deleteRoom(position: Int) {
        throw IllegalAccessException("The student should not be able to delete a Room")
    }
}
