/*
 * Holds the user's skills, interests and languages for a profile screen and exposes them by
 * position and count. getInfo fetches all three from ProfileRepository in turn, refills the three
 * private lists on the main thread and then emits each result through LiveData. delete sends a
 * removal request for one entry, picked by position and a type code (0 skills, 1 languages, 2
 * interests), but leaves the lists unchanged. removeFromList drops the local entry and belongs
 * after a successful delete, because delete reads the id at that position and removing first would
 * shift it.
 */
package com.dratelin.profile.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.profile.Interest
import com.dratelin.data.models.profile.Language
import com.dratelin.data.models.profile.Skill
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.profile.ProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkillsViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Only getInfo fills these lists and only removeFromList shrinks them. The positional getters
     * throw IndexOutOfBoundsException for any position outside 0 until the matching count.
     */
    private var skills: MutableList<Skill> = mutableListOf()
    private var interests: MutableList<Interest> = mutableListOf()
    private var languages: MutableList<Language> = mutableListOf()

    fun getSkill(position: Int): Skill {
        return skills[position]
    }

    fun getInterest(position: Int): Interest {
        return interests[position]
    }

    fun getLanguage(position: Int): Language {
        return languages[position]
    }

    fun getSkillsCount(): Int {
        return skills.size
    }

    fun getInterestsCount(): Int {
        return interests.size
    }

    fun getLanguagesCount(): Int {
        return languages.size
    }

    fun getInfo(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // "No results" / "not found" answers are treated as an empty success
        val resultInterests: Resource<*> = try {
            val wrapper = profileRepository.getUserInterests()
            // Success is also returned when success is false or null but the message is one of
            // three fixed texts, the last given as escaped Unicode. Any other non-success becomes
            // a business error carrying the message and code.
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            // getRequestException turns any exception from the call into an error result, so one
            // failed request does not stop the other two from being fetched.
            Resource.Error(getRequestException(e))
        }
        val resultLanguages: Resource<*> = try {
            val wrapper = profileRepository.getUserLanguages()
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        val resultSkills: Resource<*> = try {
            val wrapper = profileRepository.getUserSkills()
            if (wrapper.success != true &&
                wrapper.message != "No Results" &&
                wrapper.message != "Not found" &&
                wrapper.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        // The lists are replaced on the main thread so the change does not run alongside reads
        // made there. A failed or empty result yields no data, which leaves that list empty
        // instead of holding old entries.
        withContext(Dispatchers.Main) {
            skills.clear()
            skills.addAll(resultSkills.element<BaseWrapper<List<Skill>>>()?.data ?: listOf())
            interests.clear()
            interests.addAll(resultInterests.element<BaseWrapper<List<Interest>>>()?.data ?: listOf())
            languages.clear()
            languages.addAll(resultLanguages.element<BaseWrapper<List<Language>>>()?.data ?: listOf())
        }
        // Observers get four more values in this order: the interests result, the languages
        // result, the skills result, then Loading(false). Each result may be a success or an error
        // independently of the others.
        emit(resultInterests)
        emit(resultLanguages)
        emit(resultSkills)
        emit(Resource.Loading(false))
    }

    fun delete(position: Int, type: Int): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        val result: Resource<*> = try {
            // The type code picks both the list and the endpoint. Any other code throws
            // IllegalStateException, which the catch below turns into an error result.
            val wrapper: NoContentBaseWrapper = when (type) {
                0 -> profileRepository.deleteUserSkill(skills[position].id!!)
                1 -> profileRepository.deleteUserLanguages(languages[position].id!!)
                2 -> profileRepository.deleteUserInterests(interests[position].id!!)
                else -> throw IllegalStateException()
            }
            // Only "No Results" is accepted here as a non-failure message, unlike the three texts
            // that getInfo accepts.
            if (wrapper.success != true && wrapper.message != "No Results") {
                Resource.Error(NetworkException.Business(wrapper.message, wrapper.code))
            } else {
                Resource.Success(wrapper)
            }
        } catch (e: Exception) {
            Resource.Error(getRequestException(e))
        }
        emit(result)
    }

    fun removeFromList(position: Int, type: Int) {
        // This uses the same type codes as delete, and an unknown code changes nothing.
        when (type) {
            0 -> skills.removeAt(position)
            1 -> languages.removeAt(position)
            2 -> interests.removeAt(position)
        }
    }
}
