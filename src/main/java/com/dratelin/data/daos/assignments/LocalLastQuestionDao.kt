/*
 * Room access to the last question of each exam. Reads come back as a Flow, which emits again
 * whenever the table changes. Writes and deletes are suspend calls, so they run from a coroutine.
 */
package com.dratelin.data.daos.assignments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.assignments.UserLastQuestion
import kotlinx.coroutines.flow.Flow

/**
 * The question a student last reached in an exam, one row per exam (examId is the assignment id).
 */
@Dao
interface LocalLastQuestionDao {

    /**
     * Emits null while the exam has no row.
     */
    @Query("SELECT * FROM last_questions WHERE exam_id = :id")
    fun getLastQuestion(id: String): Flow<UserLastQuestion?>

    /**
     * REPLACE overwrites any row whose key conflicts, so saving again keeps one row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion)

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM last_questions WHERE exam_id = :id")
    suspend fun deleteLastQuestion(id: String)
}
