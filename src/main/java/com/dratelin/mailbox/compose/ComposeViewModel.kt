/*
 * Builds and sends mailbox compose requests and manages the locally stored recipient list for that
 * screen. sendMessage puts all of its multipart parts into one list in a fixed order: recipient
 * ids read from the DAO, then the title, body, priority and type fields, then the attachments. It
 * passes that list to the repository in one call. Both send and reply run on the IO dispatcher and
 * report through LiveData as Loading(true), then a result, then Loading(false). The recipient
 * cache is filled by collecting a repository flow in viewModelScope, and deletions are launched in
 * the same scope.
 */
package com.dratelin.mailbox.compose

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dratelin.core.BaseViewModel
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.mailbox.RecipientByRole
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.mailbox.MailboxRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComposeViewModel(
    private val mailboxRepository: MailboxRepository,
    private val mailboxDao: LocalMailboxDao
) : BaseViewModel() {

    /**
     * This method is used to reply
     *
     * @param msgId Message Id
     * @param msgTitle Message Title
     * @param msgBody Message Body
     * @param recipientId Recipient Id
     */
    fun replyMessage(msgId: String, msgTitle: String, msgBody: String, recipientId: String): LiveData<Resource<*>> =
        liveData<Resource<*>>(Dispatchers.IO) {
            // Observers see the loading flag, then a Success or Error, then the loading flag
            // cleared. Exceptions are caught, so a failed call still reaches Loading(false).
            emit(Resource.Loading(true))
            val response = try {
                val wrp = mailboxRepository.replyMessage(
                    msgId,
                    msgTitle,
                    recipientId,
                    msgBody
                ) as NoContentBaseWrapper

                // Success that is false or null counts as an error unless the message is exactly
                // "No Results". For example, success=false with message "No Results" yields
                // Resource.Success(wrp).
                if (wrp.success != true && wrp.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            wrp.message,
                            wrp.code
                        )
                    )
                } else {
                    Resource.Success(wrp)
                }
            } catch (exception: Exception) {
                // getRequestException turns the thrown exception into the NetworkException carried
                // by Resource.Error.
                Resource.Error(exception.getRequestException())
            }

            emit(response)
            emit(Resource.Loading(false))
        }

    /**
     * This method is used to send a new message
     *
     * @param msgTitle Message Title
     * @param msgBody Message Body
     */
    fun sendMessage(
        msgTitle: String,
        msgBody: String,
        priority: String,
        attachmentFileList: ArrayList<String>,
        attachmentTypeList: ArrayList<String>,
        messageType: String = ""
    ): LiveData<Resource<*>> =
        liveData<Resource<*>>(Dispatchers.IO) {
            emit(Resource.Loading(true))
            // Parts are added in this order: recipients, then required fields, then attachments.
            // getRecipients suspends here while it reads the DAO.
            val paramsList = arrayListOf<MultipartBody.Part>()
            getRecipients(paramsList)
            requiredPayload(paramsList, msgTitle, msgBody, priority, messageType)
            attachmentPayload(paramsList, attachmentFileList, attachmentTypeList)

            val response = try {
                val wrp = mailboxRepository.sendMessage(
                    parts = paramsList
                )  as NoContentBaseWrapper

                // Uses the same rule as in replyMessage, so "No Results" with success false is
                // reported as Success.
                if (wrp.success != true && wrp.message != "No Results") {
                    Resource.Error(
                        NetworkException.Business(
                            wrp.message,
                            wrp.code
                        )
                    )
                } else {
                    Resource.Success(wrp)
                }
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            emit(response)
            emit(Resource.Loading(false))
        }

    /**
     * This method is used to prepare attachment payload
     * @param paramsList params list to populate
     * @param attachmentFileList paths of the files to attach
     * @param attachmentFileTypeList media types of the files, by the same index
     */
    private fun attachmentPayload(
        paramsList: ArrayList<MultipartBody.Part>,
        attachmentFileList: ArrayList<String>,
        attachmentFileTypeList: ArrayList<String>
    ) {
        // Files and types are paired by index, so the type list needs at least as many entries as
        // the file list. Two files give parts named attachment[0] and attachment[1], each sent
        // under its own file name. A type string that toMediaTypeOrNull cannot parse gives a null
        // media type.
        attachmentFileList.forEachIndexed { index, _ ->
            val single_file = File(attachmentFileList[index])
            val requestBody = RequestBody.create(
                attachmentFileTypeList[index].toMediaTypeOrNull(),
                single_file
            )
            val partbody: MultipartBody.Part = MultipartBody.Part.createFormData(
                "attachment[$index]",
                single_file.name,
                requestBody
            )
            paramsList.add(partbody)
        }
    }

    /**
     * This method is used to prepare required payload
     * @param paramsList params list to populate
     * @param messageTitle Message Title
     * @param msgBody messages body
     * @param priority message priority
     */
    private fun requiredPayload(
        paramsList: ArrayList<MultipartBody.Part>,
        messageTitle: String,
        msgBody: String,
        priority: String,
        messageType: String
    ) {
        // Title, body and priority are added on every send, even when they are empty strings.
        paramsList.add(MultipartBody.Part.createFormData("title", messageTitle))
        paramsList.add(MultipartBody.Part.createFormData("body", msgBody))
        paramsList.add(MultipartBody.Part.createFormData("priority", priority))
        if (messageType.isNotBlank() || messageType.isNotEmpty() || messageType != null) {
            paramsList.add(MultipartBody.Part.createFormData("type", messageType))
        }
    }

    /**
     * This method is used to generate list for recipients that includes all required recipients
     * @param paramsList params list to populate
     */
    private suspend fun getRecipients(paramsList: ArrayList<MultipartBody.Part>) {
        // 1. get all user recipients
       val optionalRecipients =  mailboxDao.getAllRecipients().first()

        // first() takes one snapshot of the stored recipients. Three recipients give
        // recipients_ids[0] through recipients_ids[2], and an empty table adds no recipient parts.
        optionalRecipients.forEachIndexed { index, recipient ->
            paramsList.add(
                MultipartBody.Part.createFormData(
                    "recipients_ids[$index]",
                    recipient.id
                )
            )
        }
    }

    /**
     * Null until the first flow emission; each later emission replaces it with a fresh copy of the
     * emitted list.
     */
    private var localRecipientUsers: MutableList<RecipientByRole>? = null


    /**
     * On the first call the launch has not run yet, so it returns an empty list. Later calls
     * return the cached instance, which callers share and which keeps updating while the flow
     * emits. A call made while the cache is still null starts another collector.
     */
    fun getLocalRecipientUsers(): MutableList<RecipientByRole> {
        if (localRecipientUsers == null) {
            viewModelScope.launch {
                mailboxRepository.getAllRecipients()
                    .collect {
                        localRecipientUsers = mutableListOf()
                        localRecipientUsers?.addAll(it)
                    }
            }
        }
        return localRecipientUsers ?: mutableListOf()
    }

    /**
     * Runs in viewModelScope and reports no result. It is cancelled if the ViewModel is cleared
     * first.
     */
    fun deleteAllLocalRecipients() {
        viewModelScope.launch {
            mailboxRepository.deleteAllRecipient()
        }
    }

    /**
     * Like deleteAllLocalRecipients, it runs in viewModelScope and gives no result or error to the
     * caller.
     */
    fun deleteRecipient(recipientUser: RecipientByRole) {
        viewModelScope.launch {
            mailboxRepository.deleteRecipient(recipientUser)
        }
    }

}
