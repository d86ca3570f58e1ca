/*
 * Checks the Room DAOs of the database that CommonModule.provideDatabase builds, with a new
 * database for each test that is closed after it. Most reads take the first emission of a DAO's
 * flow as a snapshot. One test instead collects a flow into an unbounded channel and uses awaits
 * to wait for each expected list, showing that every write makes the query emit again.
 */
package com.dratelin.data.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dratelin.data.models.assignments.UserLastQuestion
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.models.score.ScoreInfo
import com.dratelin.data.models.semester.Semester
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.di.CommonModule
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database as CommonModule builds it, on Robolectric's disk. */
@RunWith(RobolectricTestRunner::class)
class LocalDaosTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own database, which close
     * releases.
     */
    private val db = CommonModule.provideDatabase(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun close() = db.close()

    /** Waits until the watched flow has emitted [expected]. */
    private suspend fun <T> ReceiveChannel<T>.awaits(expected: T) = withTimeout(5000) { while (receive() != expected) { } }

    @Test
    fun recipientsAreReplacedByIdAndDeletedBySchoolNullIncluded() = runBlocking {
        val dao = db.localMailboxDao()
        val a1 = RecipientByRole("1", "A", "One")
        val a2 = RecipientByRole("2", "A", "Two")
        val b = RecipientByRole("3", "B", "Three")
        val none = RecipientByRole("4", null, "Four")
        listOf(a1, a2, b, none).forEach { dao.insert(it) }
        // Reinserting id 1 with checked set replaces that row, so the set holds only the checked
        // copy.
        dao.insert(a1.copy(checked = true))
        assertEquals(setOf(a1.copy(checked = true), a2, b, none), dao.getAllRecipients().first().toSet())
        dao.deleteAllRecipientInSchool("A")
        assertEquals(setOf(b, none), dao.getAllRecipients().first().toSet())
        // A null school deletes the row stored with a null school, leaving only b, which delete
        // then removes by entity.
        dao.deleteAllRecipientInSchool(null)
        dao.delete(b)
        assertEquals(emptyList<RecipientByRole>(), dao.getAllRecipients().first())
    }

    @Test
    fun aWatchedRecipientListIsReadAgainAfterEachChange() = runBlocking {
        val dao = db.localMailboxDao()
        // With UNLIMITED capacity, send never suspends the collector.
        val seen = Channel<List<RecipientByRole>>(Channel.UNLIMITED)
        val watch = launch { dao.getAllRecipients().collect { seen.send(it) } }
        seen.awaits(emptyList())
        dao.insert(RecipientByRole("1", "A"))
        seen.awaits(listOf(RecipientByRole("1", "A")))
        dao.deleteAllData()
        seen.awaits(emptyList())
        watch.cancel()
    }

    @Test
    fun theLastQuestionIsOneRowPerExam() = runBlocking {
        val dao = db.localLastQuestionDao()
        assertNull(dao.getLastQuestion("exam").first())
        dao.insertLastQuestion(UserLastQuestion("q1", "u", "exam", "1"))
        // A second insert for the same exam replaces the first, leaving q2, and deleteLastQuestion
        // on that exam leaves the other exam's row in place.
        dao.insertLastQuestion(UserLastQuestion("q2", "u", "exam", "2"))
        dao.insertLastQuestion(UserLastQuestion("q9", "u", "other", "9"))
        assertEquals(UserLastQuestion("q2", "u", "exam", "2"), dao.getLastQuestion("exam").first())
        dao.deleteLastQuestion("exam")
        assertNull(dao.getLastQuestion("exam").first())
        assertEquals("q9", dao.getLastQuestion("other").first()!!.questionId)
    }

    @Test
    fun theUserComesBackWithEveryFieldAndANullUserStoresNothing() = runBlocking {
        val dao = db.localUserDao()
        val user = User(
            id = "7", roleId = UserRole.TEACHER, fullName = "T One", currentSemester = Semester("y", "s"),
            scoreInfo = ScoreInfo(userScore = "12", classIndex = 2)
        )
        // Inserting null stores nothing, and the later insert with the same id replaces the first,
        // so one user remains.
        dao.insert(null)
        dao.insert(user)
        dao.insert(user.copy(fullName = "T Two"))
        assertEquals(listOf(user.copy(fullName = "T Two")), dao.currentUser.first())
        dao.deleteAllData()
        assertEquals(emptyList<User>(), dao.currentUser.first())
    }
}
