/*
 * Collects the inputs needed to record that a student left with permission and sends them in a
 * single multipart request. The UI sets the time, reason, attachment and SMS flag through the
 * setters. The student, section and base date come from the fixed navigation arguments.
 * changeStatusForStudent reads all of this state when its LiveData is observed and emits
 * Loading(true), then Success or Error, then Loading(false).
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.user.AbsenceStatus
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attendance.AttendanceRepository
import com.jaiselrahman.filepicker.model.MediaFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AttendanceAttachmentViewModel constructor(
    private val arguments: AttendanceAttachmentBottomSheetFragmentArgs,
    private val attendanceRepository: AttendanceRepository
) : BaseViewModel() {

    private var attachmentFile: MediaFile? = null
    private var reason: String = ""
    /**
     * Stays null until setDate is called. While it is null, the "date" and "leave_date" fields are
     * sent as the text null, because null.toString() gives "null".
     */
    private var date: String? = null
    private var smsNotification : Boolean = false

    internal fun changeStatusForStudent(): LiveData<Resource<*>> {
            // The block runs when the LiveData first becomes active, so setter calls made after
            // that point do not affect this request.
            return liveData {
                emit(Resource.Loading(true))
                // The same LEFT_WITH_PERMISSION value is sent as the type and excused fields, both
                // at the top level and under absences[0].
                val data = mapOf(
                    "absences[0][type]" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
                    "type" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
                    "absences[0][excused]" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
                    "date" to date,
                    "leave_date" to date,
                    "notify_by_sms" to smsNotification,
                    "student_user_id" to getStudentId(),
                    "section_id" to getSectionID(),
                    "excused" to AbsenceStatus.LEFT_WITH_PERMISSION.value,
                    "reason" to reason
                )

                val dataQuery = mutableListOf<MultipartBody.Part>()
                // Each value is sent as a plain text form part. For example, a true
                // smsNotification is sent as "true".
                data.forEach {
                    dataQuery.add(
                        MultipartBody.Part.createFormData(
                            it.key,
                            it.value.toString()
                        )
                    )
                }
                attachmentFile?.let {
                    // A file part is added only when the path is non-empty, so a null attachment
                    // or an empty path sends the form fields alone.
                    if (it.path.isNotBlank() || it.path.isNotEmpty()) {
                        val file = File(it.path)
                        val requestFile =
                            RequestBody.create(it.mimeType?.toMediaTypeOrNull(), file)

                        dataQuery.add(MultipartBody.Part.createFormData("file", file.name, requestFile))
                    }
                }

                val resource = try {
                    val response = attendanceRepository.setLeaveWithPermission(dataQuery)
                    // "No Results" is treated as a successful response
                    if (response.success == true || response.message == "No Results")
                        Resource.Success(response)
                    else
                        Resource.Error(NetworkException.Business(response.message, response.code))
                } catch (ex: Exception) {
                    // Exceptions thrown by the request, such as I/O failures, are mapped through
                    // getRequestException and emitted as Error rather than rethrown.
                    Resource.Error(ex.getRequestException())
                }

                emit(resource)
                emit(Resource.Loading(false))
            }
    }

    fun setDate(hourOfDay: Int, minute: Int) {
        // The time is not zero-padded: 9 and 5 produce "<arguments.date> 9:5".
        date = "${arguments.date} $hourOfDay:$minute"
    }

    fun getDate(): String {
        return arguments.date
    }

    fun getStudentId(): String {
        return arguments.studentId
    }

    fun setReason(reason: String) {
        this.reason = reason
    }

    fun setAttachment(attachmentFile: MediaFile?) {
        this.attachmentFile = attachmentFile
    }

    fun setSMSNotification(isChecked: Boolean) {
        smsNotification = isChecked
    }

    fun getSectionID(): String {
        return arguments.sectionId
    }

    fun getStudentName(): String? {
        return arguments.studentName

    }
}
