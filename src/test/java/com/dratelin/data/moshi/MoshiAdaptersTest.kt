/*
 * Reads JSON strings into the app's models through the Moshi that NetworkModule().provideMoshi
 * builds from CommonModule's preferences. Each assertion pins what one custom conversion produces:
 * relative times, parsed dates, chat time formats, durations, message bodies and enum fallbacks.
 * read looks up an adapter by class, and its !! fails with a NullPointerException if the JSON
 * reads as null.
 */
package com.dratelin.data.moshi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dratelin.data.models.attachment.AttachmentComment
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.switchroles.Role
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.toString
import com.dratelin.di.CommonModule
import com.dratelin.di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.TimeUnit

/** Reads server JSON into the app's models through the Moshi that NetworkModule builds. */
@RunWith(RobolectricTestRunner::class)
class MoshiAdaptersTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = NetworkModule().provideMoshi(CommonModule.providePrefs(CommonModule.provideSharedPreferences(app)))

    private inline fun <reified T> read(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun datesAndTimesAgo() {
        // The comment's time is written five minutes before now in the pattern the adapter reads,
        // so it comes back as relative text.
        val fiveMinutesAgo = Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)).toString("yyyy-MM-dd HH:mm:ss")
        assertEquals("5 minutes ago", read<AttachmentComment>("""{"created":"$fiveMinutesAgo"}""").created)

        val start = read<VcrResponse>("""{"starting_time":"2024-03-05 14:30:00"}""").startingTime
        assertEquals("2024-03-05 14:30:00", start.toString("yyyy-MM-dd HH:mm:ss"))
        // Text that does not parse as a date reads as null rather than throwing.
        assertNull(read<VcrResponse>("""{"starting_time":"soon"}""").startingTime)

        // chat times: within a day the time of day only, older ones with their date
        val now = System.currentTimeMillis()
        assertTrue(read<Message>("""{"sent_date":"$now"}""").sentDate!!.matches(Regex("\\d\\d:\\d\\d [AP]M")))
        val old = now - TimeUnit.DAYS.toMillis(2)
        // Two days back is older than a day, so the pattern with the date is expected. Here
        // sent_date is a JSON number, while the line above passes a string, and both are read.
        assertEquals(Date(old).toString("yyyy-MM-dd hh:mm a"), read<Message>("""{"sent_date":$old}""").sentDate)
    }

    @Test
    fun durationsAndMessageBodies() {
        // 65000 ms is 65 s, shown as minutes and seconds, 1:05; the 125000 below gives 2:05 the
        // same way.
        assertEquals("1:05", read<Message>("""{"duration":"65000"}""").duration)
        // a body sent as JSON text is parsed with its own duration, which the message falls back to
        val voice = read<Message>("""{"message":"{\"url\":\"a/b.mp3\",\"duration\":\"125000\"}"}""")
        assertEquals("b.mp3", voice.body!!.fileName)
        assertEquals("2:05", voice.duration)
        assertEquals("hello", read<Message>("""{"message":"hello"}""").body!!.text)
    }

    @Test
    fun enumsReadByTheirJsonNamesAndFallBack() {
        assertEquals(UserRole.STUDENT, read<Role>("""{"id":"6"}""").id)
        assertEquals(UserRole.UNKNOWN, read<Role>("""{"id":"99"}""").id)
        assertEquals(UserRole.UNKNOWN, read<Role>("""{"id":null}""").id)
        assertEquals(ReportCardType.PDF, read<ReportCard>("""{"type":"2"}""").type)
        assertEquals(ReportCardType.DYNAMIC_REPORT, read<ReportCard>("""{"type":"1"}""").type)
        assertEquals(MessageTypeEnum.MEDIA, read<Message>("""{"type":2}""").type)
        // An unmatched type falls back to UNKNOWN, as the unknown and null role ids do above.
        // toJson writes a role back as its JSON name, a quoted string.
        assertEquals(MessageTypeEnum.UNKNOWN, read<Message>("""{"type":"9"}""").type)
        assertEquals("\"6\"", moshi.adapter(UserRole::class.java).toJson(UserRole.STUDENT))
    }
}
