/*
 * Holds the lookup lists for a new support ticket form (schools, types, modules, priorities) and
 * builds the multipart request that submits the ticket. Each loader returns LiveData that emits
 * Loading(true), then Success or Error, then Loading(false). Before it emits the result, each
 * loader refills its private list, so the titles and selected-id getters reflect the latest load.
 * The UI sets the selected positions. The id getters then turn those positions into the values it
 * passes back in the data map to addSupportTicket.
 */
package com.dratelin.support.add

import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.requestException
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddSupportTicketViewModel(
    private val supportRepository: SupportRepository,
    private val switchSchoolsRepository: SwitchSchoolsRepository
) : BaseViewModel() {


    /**
     * Index into type chosen by the UI; it is read only by selectedSupportTypeId and only when the
     * list is non-empty.
     */
    var selectedTypePosition = 0
    /**
     * Replaced on every getSupportTypes call and left empty when that call fails.
     */
    private val type: MutableList<SupportDataWrapper> = mutableListOf()


    var selectedModulesPosition = 0
    private val modules: MutableList<SupportDataWrapper> = mutableListOf()

    var selectedPriorityPosition = 0
    private val priorities: MutableList<SupportDataWrapper> = mutableListOf()

    var  selectedSchoolPosition = 0
    private var  schools: MutableList<School> = mutableListOf()


    /**
     * Runs the repository call on Dispatchers.IO and emits three values in order: Loading(true),
     * the result, then Loading(false).
     */
    fun getSchoolsList() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val list = switchSchoolsRepository.getSwitchSchoolsList()
            // These messages count as success, so a server reply with no entries yields an empty
            // list rather than an error.
            if (list.success == true || list.message == "No Results" ||
                list.message == "Not found" || list.message == "غير موجود"
            ) {
                Resource.Success(list)
            } else {
                Resource.Error(NetworkException.Business(list.message, list.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.requestException)
        }

        // The list is cleared before the result is known, so an error leaves no stale schools
        // behind.
        schools.clear()

        // If the result is an Error or its data is not a List, element or the cast gives null and
        // the list stays empty.
        val data = (result.element<BaseWrapper<*>>()?.data as? List<School>) ?: mutableListOf()

        schools.addAll(data)

        emit(result)

        emit(Resource.Loading(false))
    }

    /**
     * Schools whose schoolName is null are dropped from the titles.
     */
    val supportSchoolsTitles: List<String> get() {
        return schools.mapNotNull {
            it.schoolName
        }
    }

    /**
     * Returns "-1" when no schools are loaded; otherwise it returns the id of the school at
     * selectedSchoolPosition.
     */
    val selectedSupportSchoolId: String get() {
        if (schools.isEmpty().not())
            return schools[selectedSchoolPosition].id.toString()
        return "-1"
    }







    /**
     * Same Loading, result, Loading sequence and success rules as getSchoolsList, filling type
     * from the support-types endpoint.
     */
    fun getSupportTypes() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val list = supportRepository.getSupportTypes()
            if (list.success == true || list.message == "No Results" ||
                list.message == "Not found" || list.message == "غير موجود"
            ) {
                Resource.Success(list)
            } else {
                Resource.Error(NetworkException.Business(list.message, list.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.requestException)
        }

        type.clear()

        // A Business error or a caught exception ends here as an empty list.
        val data = (result.element<BaseWrapper<*>>()?.data as? List<SupportDataWrapper>)
            ?: listOf()

        type.addAll(data)

        emit(result)

        emit(Resource.Loading(false))
    }

    val supportTypeTitles: List<String> get() {
        return type.mapNotNull {
            it.title
        }
    }

    /**
     * Returns "-1" while type is empty, for example before getSupportTypes has emitted or after it
     * failed.
     */
    val selectedSupportTypeId: String get() {
        if (type.isEmpty().not())
            return type[selectedTypePosition].id.toString()
        return "-1"
    }


    /**
     * Fills modules with the same flow and message rules as getSupportTypes.
     */
    fun getSupportModules() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val list = supportRepository.getSupportModules()
            if (list.success == true || list.message == "No Results" ||
                list.message == "Not found" || list.message == "غير موجود"
            ) {
                Resource.Success(list)
            } else {
                Resource.Error(NetworkException.Business(list.message, list.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.requestException)
        }

        modules.clear()

        val data = (result.element<BaseWrapper<*>>()?.data as? List<SupportDataWrapper>)
            ?: listOf()

        modules.addAll(data)

        emit(result)

        emit(Resource.Loading(false))
    }

    val supportModulesTitles: List<String> get() {
        return modules.mapNotNull {
            it.title
        }
    }

    val selectedSupportModulesId: String get() {
        if (modules.isEmpty().not())
            return modules[selectedModulesPosition].id.toString()
        return "-1"
    }


    /**
     * Fills priorities with the same flow; the repository method is getSupportPriority.
     */
    fun getSupportPriorities() = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))

        val result = try {
            val list = supportRepository.getSupportPriority()
            if (list.success == true || list.message == "No Results" ||
                list.message == "Not found" || list.message == "غير موجود"
            ) {
                Resource.Success(list)
            } else {
                Resource.Error(NetworkException.Business(list.message, list.code))
            }
        } catch (e: Exception) {
            Resource.Error(e.requestException)
        }

        priorities.clear()

        val data = (result.element<BaseWrapper<*>>()?.data as? List<SupportDataWrapper>)
            ?: listOf()

        priorities.addAll(data)

        emit(result)

        emit(Resource.Loading(false))
    }

    val supportPrioritiesTitles: List<String> get() {
        return priorities.mapNotNull {
            it.title
        }
    }

    val selectedSupportPrioritiesId: String get() {
        if (priorities.isEmpty().not())
            return priorities[selectedPriorityPosition].id.toString()
        return "-1"
    }

    /**
     * Builds the text parts first, then one part per attachment, and sends them in a single call;
     * unlike the loaders, no dispatcher is passed to liveData.
     */
    fun addSupportTicket(data: Map<String, Any?>, attachmentFileList: ArrayList<String>,
                         attachmentTypeList:ArrayList<String>) = liveData {
        emit(Resource.Loading(true))

        val params = arrayListOf<MultipartBody.Part>()


        dataPart(params, data)
        filesParts(attachmentFileList, attachmentTypeList, params)

        val result = try {
            supportRepository.addSupportTicket(params)
            // The repository return value is not read; any call that does not throw becomes
            // Success(Unit).
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Error(e.requestException)
        }

        emit(result)
        emit(Resource.Loading(false))
    }

    /**
     * Pairs each file path with the media type at the same index, so attachmentFileTypeList needs
     * at least as many entries as attachmentFileList. For example, two files become the parts
     * attachments[0] and attachments[1].
     */
    private fun filesParts(attachmentFileList: ArrayList<String>, attachmentFileTypeList: ArrayList<String>, paramsList: ArrayList<MultipartBody.Part>) {

        for(i in attachmentFileList.indices) {
            val file = File(attachmentFileList[i])
            // toMediaTypeOrNull gives null when the type string cannot be parsed, and the body is
            // then created with no media type.
            val requestBody = RequestBody.create(attachmentFileTypeList[i].toMediaTypeOrNull(), file)
            paramsList.add(MultipartBody.Part.createFormData(
                "attachments[${i}]", file.name,
                requestBody))
        }
    }


    private fun dataPart(paramsList: ArrayList<MultipartBody.Part>, data: Map<String, Any?>) {
        // These six fields are always added; a missing key or null value is sent as the text
        // "null", because toString is called on the nullable value.
        paramsList.add(MultipartBody.Part.createFormData("url", data["url"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("title", data["title"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("body", data["body"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("general_problem", data["general_problem"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("type", data["type"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("module", data["module"].toString()))
        // Priority and school are left out when their key was removed or is empty.
        if(!data["priority"]?.toString().isNullOrEmpty())
            paramsList.add(MultipartBody.Part.createFormData("priority", data["priority"].toString()))
        // A school id of "-1" from selectedSupportSchoolId is not empty, so it is still sent.
        if(!data["school_id"]?.toString().isNullOrEmpty())
            paramsList.add(MultipartBody.Part.createFormData("school_id", data["school_id"].toString()))

    }
}
