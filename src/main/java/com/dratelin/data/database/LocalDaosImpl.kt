/*
 * Maps each DAO call onto SQLite by hand with column names spelled out three times: in SCHEMA, in
 * the ContentValues keys and in the Cursor lookups, so all three must change together. Each
 * table's primary key decides what a write replaces: the recipient id, the exam id or the user id.
 * The flows from rows() register through Database_Impl.observe, so every table they name must
 * appear in Database_Impl.TABLES.
 */
package com.dratelin.data.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.user.LocalUserDao
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.user.User
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/*
 * The DAOs of Database_Impl, as Room's processor would make them: the tables they keep, the
 * writes each run in a transaction off the main thread, and flows that read again after a change.
 */

internal const val RECIPIENTS = "recipients"
/**
 * Declared const, so Database_Impl can read these names as static fields of LocalDaosImplKt.
 */
internal const val LAST_QUESTIONS = "last_questions"
internal const val USERS = "users"

@JvmField
internal val SCHEMA = arrayOf(
    "CREATE TABLE IF NOT EXISTS `$RECIPIENTS` (`id` TEXT NOT NULL, `school_id` TEXT, " +
        "`full_name` TEXT, `checked` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `$LAST_QUESTIONS` (`question_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
        "`exam_id` TEXT NOT NULL, `question_number` TEXT NOT NULL, PRIMARY KEY(`exam_id`))",
    "CREATE TABLE IF NOT EXISTS `$USERS` (`id` TEXT, `user` TEXT NOT NULL, PRIMARY KEY(`id`))"
)

/**
 * Runs [block] off the main thread in one transaction; the flows of the tables it changes are
 * told when it ends.
 */
internal suspend fun <T> Database_Impl.write(block: SupportSQLiteDatabase.() -> T): T =
    withContext(Dispatchers.IO) { runInTransaction<T> { openHelper.writableDatabase.block() } }

/**
 * Emits every row of [sql] read by [row] now, and again each time [table] changes.
 */
internal fun <T> Database_Impl.rows(table: String, sql: String, vararg args: Any?, row: Cursor.() -> T):
    Flow<List<T>> = callbackFlow {
    // Every invalidation of the table queues one more read, and the observer lives as long as the
    // collector keeps collecting.
    val handle = observe(arrayOf(table)) { trySend(Unit) }
    // The first send makes the initial read happen at once instead of waiting for a change.
    trySend(Unit)
    // When the collector stops, the handle is closed, which removes the tracker observer.
    awaitClose { handle.close() }
}.conflate().map {
    // conflate upstream collapses the changes that arrive during a read into one re-read, e.g.
    // five writes during one query cause one more query, not five. The cursor starts before the
    // first row, so the i-th moveToNext lands on row i. An empty result gives an empty list, and
    // use closes the cursor even when row throws.
    query(sql, args).use { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.row() } }
}.flowOn(Dispatchers.IO)

/**
 * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, and a SQL NULL comes
 * back as null.
 */
internal fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))

/**
 * A row with the same primary key is deleted before the insert, so every column takes the new
 * values; the returned row id is discarded.
 */
internal fun SupportSQLiteDatabase.replace(table: String, values: ContentValues) {
    insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)
}

internal class LocalMailboxDao_Impl(private val db: Database_Impl) : LocalMailboxDao {

    /**
     * There is no ORDER BY, so recipients arrive in whatever order SQLite returns them.
     */
    override fun getAllRecipients(): Flow<List<RecipientByRole>> =
        db.rows(RECIPIENTS, "SELECT * FROM `$RECIPIENTS`") {
            // id is NOT NULL in the schema, which is why !! is used on it; checked is stored as 0
            // or 1 and read back as true for any nonzero value.
            RecipientByRole(string("id")!!, string("school_id"), string("full_name"), getInt(getColumnIndexOrThrow("checked")) != 0)
        }

    override suspend fun insert(recipient: RecipientByRole) = db.write {
        replace(RECIPIENTS, ContentValues().apply {
            put("id", recipient.id)
            put("school_id", recipient.schoolId)
            put("full_name", recipient.fullName)
            // The Boolean overload of put is bound as 1 or 0, which the reader above turns back
            // into a Boolean.
            put("checked", recipient.checked)
        })
    }

    override suspend fun delete(recipient: RecipientByRole) = db.write {
        delete(RECIPIENTS, "`id` = ?", arrayOf(recipient.id))
        // delete returns a row count, and Unit makes the block, and so the override, return Unit
        // as the interface declares.
        Unit
    }

    /**
     * Runs in a transaction like every other write, so getAllRecipients collectors then receive an
     * empty list.
     */
    override suspend fun deleteAllData() = db.write { execSQL("DELETE FROM `$RECIPIENTS`") }

    /**
     * A null schoolId is bound as NULL, and IS matches NULL, so this deletes the rows without a
     * school, which = ? would never match.
     */
    override suspend fun deleteAllRecipientInSchool(schoolId: String?) = db.write {
        delete(RECIPIENTS, "`school_id` IS ?", arrayOf(schoolId))
        Unit
    }
}

internal class LocalLastQuestionDao_Impl(private val db: Database_Impl) : LocalLastQuestionDao {

    /**
     * Observes the whole table, so a write for any exam re-runs this query and re-emits, even when
     * this exam's row is unchanged. Because exam_id is the key the list holds at most one row, and
     * firstOrNull turns an empty list into null.
     */
    override fun getLastQuestion(id: String): Flow<UserLastQuestion?> =
        db.rows(LAST_QUESTIONS, "SELECT * FROM `$LAST_QUESTIONS` WHERE `exam_id` = ?", id) {
            // All four columns are NOT NULL in the schema, so every !! holds for rows written
            // through this DAO.
            UserLastQuestion(string("question_id")!!, string("user_id")!!, string("exam_id")!!, string("question_number")!!)
        }.map { it.firstOrNull() }

    /**
     * A question for an exam already stored replaces that exam's row.
     */
    override suspend fun insertLastQuestion(userLastQuestion: UserLastQuestion) = db.write {
        replace(LAST_QUESTIONS, ContentValues().apply {
            put("question_id", userLastQuestion.questionId)
            put("user_id", userLastQuestion.userId)
            put("exam_id", userLastQuestion.examId)
            put("question_number", userLastQuestion.questionNumber)
        })
    }

    /**
     * Deletes at most one row because exam_id is the key, after which getLastQuestion collectors
     * receive null.
     */
    override suspend fun deleteLastQuestion(id: String) = db.write {
        delete(LAST_QUESTIONS, "`exam_id` = ?", arrayOf(id))
        Unit
    }
}

/**
 * The user row holds the user as JSON (like LevelTitleListConverter's column), so every field,
 * the semester and the score included, comes back as it was stored.
 */
internal class LocalUserDao_Impl(private val db: Database_Impl) : LocalUserDao {

    /**
     * Built once per DAO instance, this adapter reads User by reflection and applies Kotlin
     * constructor defaults and non-null checks.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(User::class.java)

    override suspend fun insert(user: User?) {
        // Returns before write(), so a null user opens no transaction and triggers no re-read.
        user ?: return
        db.write {
            replace(USERS, ContentValues().apply {
                put("id", user.id)
                // The whole user goes into one TEXT column, so adding fields to User needs no
                // change to SCHEMA.
                put("user", adapter.toJson(user))
            })
        }
    }

    /**
     * Created once with the DAO, but each collector registers its own observer and runs its own
     * reads. A stored JSON that no longer fits User, e.g. one lacking a new non-null field without
     * a default, makes fromJson throw JsonDataException to the collector.
     */
    override val currentUser: Flow<List<User>> =
        db.rows(USERS, "SELECT * FROM `$USERS`") { adapter.fromJson(string("user")!!)!! }

    /**
     * Clears the table in one transaction, after which currentUser collectors receive an empty
     * list.
     */
    override suspend fun deleteAllData() = db.write { execSQL("DELETE FROM `$USERS`") }
}
