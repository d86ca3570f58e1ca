/*
 * Room DAO implemented by LocalMailboxDao_Impl in LocalDaosImpl.kt, where id is the table's
 * primary key, so a recipient id appears at most once.
 */
package com.dratelin.data.daos.mailbox

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.mailbox.RecipientByRole
import kotlinx.coroutines.flow.Flow

/**
 * The recipients picked for the mail being composed, kept in the recipients table.
 */
@Dao
interface LocalMailboxDao {

    /**
     * Emits the current list, then again after every change.
     */
    @Query("SELECT * FROM recipients")
    fun getAllRecipients(): Flow<List<RecipientByRole>>

    /**
     * An insert of a recipient whose id is already stored overwrites that row, e.g. when the same
     * recipient is saved again with checked flipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recipient: RecipientByRole)

    /**
     * The match is on id alone, so the argument's other fields need not equal the stored row.
     */
    @Delete
    suspend fun delete(recipient: RecipientByRole)

    @Query("DELETE FROM recipients")
    suspend fun deleteAllData()

    /**
     * IS, unlike =, also matches NULL, so a null schoolId removes the recipients that have no
     * school rather than none.
     */
    @Query("DELETE FROM recipients WHERE school_id IS :schoolId")
    suspend fun deleteAllRecipientInSchool(schoolId: String?)
}
