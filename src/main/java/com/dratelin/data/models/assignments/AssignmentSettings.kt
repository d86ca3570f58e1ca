/*
 * Holds the settings of an assignment or exam, read from JSON through a generated Moshi adapter
 * and passed between Android components through a hand-written Parcelable. It also runs two
 * countdowns, for the whole assignment and for the current question, exposed as LiveData strings
 * in hh.mm.ss form. Reading either LiveData property schedules a tick one second later on the main
 * thread. Each tick formats the matching mutable field and lowers it by one second, so `timeLeft`
 * and `questionTimeLeft` are state shared by the timers, `isQuestionByQuestionType` and the
 * parcel. `writeToParcel` and `createFromParcel` must keep the same field order and the same
 * null-flag layout.
 */
package com.dratelin.data.models.assignments

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignmentSettings(
        @Json(name = "title")
        val title: String? = null,

        @Json(name = "comments")
        val comments: String? = null,

        @Json(name = "created")
        val created: String? = null,

        @Json(name = "publishing_datetime")
        val publishingDatetime: String? = null,

        @Json(name = "due_datetime")
        val dueDatetime: String? = null,

        @Json(name = "maxMark")
        val maxMark: Int? = null,

        @Json(name = "show_hints")
        val showHints: Boolean? = null,

        @Json(name = "show_responses")
        val showResponses: Boolean? = null,

        @Json(name = "submit_attachments")
        val submitAttachments: Boolean? = null,

        @Json(name = "started_exam")
        val startedExam: Boolean? = null,

        @Json(name = "starting_time")
        val startingTime: String? = null,

        @Json(name = "time_left")
        var timeLeft: Long? = null,

        @Json(name = "question_time")
        val questionTime: Int? = null,

        @Json(name = "question_time_left")
        var questionTimeLeft: Long? = null,

        @Json(name = "last_question")
        val lastQuestion: Int? = null,

        @Json(name = "submission_id")
        val submissionId: String? = null,

        @Json(name = "questions_number")
        val questionsNumber: Int? = null,

        @Json(name = "tts_time_running_out")
        val ttsTimeRunningOut: String? = null

) : Parcelable {

    /**
     * Bound to the main looper so that both runnables, and the `LiveData.value` assignments inside
     * them, run on the main thread. It is not a constructor parameter, so it takes no part in the
     * parcel or in data class equality.
     */
    @Transient
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each tick publishes the current value and then schedules the next tick while the LiveData has
     * observers, giving a repeating one-second loop on the main thread that keeps counting while the
     * screen is stopped and ends once its observers are removed.
     */
    @Transient
    private val runnable = Runnable {
        // Each tick lowers `timeLeft` by one second through the getter. Building this object also
        // reads the getter once at construction, so a new instance starts one second below the
        // value it was given.
        _timeLeftTimeLiveData.value = remainingTimeString
        if (_timeLeftTimeLiveData.hasObservers()) handleTimeLeft()
    }

    /**
     * This initializer calls `remainingTimeString`, so it runs when the instance is built and
     * lowers `timeLeft` once. It must come after the constructor has set `timeLeft`.
     */
    @Transient
    private val _timeLeftTimeLiveData = MutableLiveData(remainingTimeString)
    /**
     * Each read restarts the one-second delay instead of adding a second tick. Reading the
     * property again half a second after the first read pushes the next tick to a full second
     * after that second read.
     */
    val timeLeftTimeLiveData: LiveData<String> get() {
        handleTimeLeft()
        return _timeLeftTimeLiveData
    }

    // Formats the remaining time as hh.mm.ss and counts it down by one second.
    private val remainingTimeString get(): String {
        // Example: `timeLeft` = 3725 gives 5 seconds, 2 minutes and 1 hour, so the string is
        // "01.02.05" and `timeLeft` becomes 3724. Hours wrap at 24, so 90000 seconds shows as
        // "01.00.00".
        val totalSecs = timeLeft ?: 0L
        val seconds = totalSecs % 60
        val minutes = (totalSecs / 60) % 60
        val hours = (totalSecs / (60 * 60)) % 24
        // The multiply, subtract and divide steps leave timeLeft one second lower than totalSecs,
        // stopping at zero. The string returned shows the value from before that decrement.
        timeLeft = (totalSecs * 1000 - 1000).coerceAtLeast(0L)
        timeLeft = (timeLeft ?: 0L) / 1000
        return String.format("%02d.%02d.%02d", hours, minutes, seconds)
    }

    /**
     * Removing the callback first keeps at most one pending overall-time tick in the handler
     * queue.
     */
    private fun handleTimeLeft() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1_000)
    }

    /**
     * Mirrors the overall-time runnable but drives `questionTimeLeft` and its own LiveData.
     */
    @Transient
    private val runnableQuestion = Runnable {
        _questionTimeLeftTimeLiveData.value = remainingQuestionTimeString
        if (_questionTimeLeftTimeLiveData.hasObservers()) handleQuestionTimeLeft()
    }

    /**
     * Like the overall-time LiveData, this initializer lowers `questionTimeLeft` by one second
     * when the instance is built.
     */
    @Transient
    private val _questionTimeLeftTimeLiveData = MutableLiveData(remainingQuestionTimeString)
    val questionTimeLeftTimeLiveData: LiveData<String> get() {
        handleQuestionTimeLeft()
        return _questionTimeLeftTimeLiveData
    }

    // Formats the remaining question time as hh.mm.ss and counts it down by one second.
    private val remainingQuestionTimeString get(): String {
        // The same arithmetic as the overall countdown, applied to `questionTimeLeft`: a null
        // value shows "00.00.00" and the field stays at 0 instead of going negative.
        val totalSecs = questionTimeLeft ?: 0L
        val seconds = totalSecs % 60
        val minutes = (totalSecs / 60) % 60
        val hours = (totalSecs / (60 * 60)) % 24
        questionTimeLeft = (totalSecs * 1000 - 1000).coerceAtLeast(0L)
        questionTimeLeft = (questionTimeLeft ?: 0L) / 1000
        return String.format("%02d.%02d.%02d", hours, minutes, seconds)
    }

    /**
     * Uses its own runnable, so restarting the question countdown does not cancel the overall one
     * on the shared handler.
     */
    private fun handleQuestionTimeLeft() {
        handler.removeCallbacks(runnableQuestion)
        handler.postDelayed(runnableQuestion, 1_000)
    }

    /**
     * Returns true only when `showResponses` is explicitly false and `questionTime` is null or 0.
     * A null `showResponses` therefore blocks navigation.
     */
    fun canNavigateBetweenQuestions(): Boolean {
        return showResponses == false && (questionTime == null || questionTime == 0)
    }

    /**
     * True when `timeLeft` is null or 0. Because ticks lower `timeLeft`, this can change from
     * false to true once the overall countdown reaches zero.
     */
    val isQuestionByQuestionType get(): Boolean = (timeLeft ?: 0L) <= 0

    override fun describeContents(): Int = 0

    /**
     * Strings are written directly. Each nullable number or boolean is written as a flag int, 1
     * followed by the value or 0 alone, and booleans are stored as 1 or 0. The times written are
     * the current, already-counted-down values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(comments)
        dest.writeString(created)
        dest.writeString(publishingDatetime)
        dest.writeString(dueDatetime)
        maxMark?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        showHints?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        showResponses?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        submitAttachments?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        startedExam?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(startingTime)
        // `timeLeft` and `questionTimeLeft` are written as longs after the flag, and
        // `createFromParcel` must read them back with `readLong`.
        timeLeft?.also {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        questionTime?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        questionTimeLeft?.also {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        lastQuestion?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(submissionId)
        questionsNumber?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(ttsTimeRunningOut)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentSettings> = object : Parcelable.Creator<AssignmentSettings> {
            // Reads the values in exactly the order that `writeToParcel` wrote them. A flag of 0
            // yields null without reading a value. Creating the object here lowers both time
            // fields by one second again.
            override fun createFromParcel(source: Parcel): AssignmentSettings {
                val title = source.readString()
                val comments = source.readString()
                val created = source.readString()
                val publishingDatetime = source.readString()
                val dueDatetime = source.readString()
                val maxMark = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val showHints = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                val showResponses = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                val submitAttachments = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                val startedExam = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                val startingTime = source.readString()
                val timeLeft = if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                }
                val questionTime = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val questionTimeLeft = if (source.readInt() == 0) {
                    null
                } else {
                    source.readLong()
                }
                val lastQuestion = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val submissionId = source.readString()
                val questionsNumber = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val ttsTimeRunningOut = source.readString()
                return AssignmentSettings(
                        title, comments, created, publishingDatetime, dueDatetime, maxMark,
                        showHints, showResponses, submitAttachments, startedExam,
                        startingTime, timeLeft, questionTime, questionTimeLeft, lastQuestion,
                        submissionId, questionsNumber, ttsTimeRunningOut
                )
            }

            // Supplies an empty array of the requested size for Parcelable arrays. Every slot
            // starts as null.
            override fun newArray(size: Int): Array<AssignmentSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

}
