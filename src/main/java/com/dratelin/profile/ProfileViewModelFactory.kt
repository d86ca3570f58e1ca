/*
 * Builds the profile area's view models, sharing one set of injected dependencies among them. The
 * requested class is compared for exact equality against a fixed list, and the matching branch
 * constructs that class. Each model gets only what it needs: most get only the profile repository,
 * and ProfileViewModel gets nothing. Any class not on the list throws IllegalAccessException
 * naming the class.
 */
package com.dratelin.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.profile.ProfileRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.profile.education.EducationViewModel
import com.dratelin.profile.education.addEducation.AddEducationViewModel
import com.dratelin.profile.experiences.ExperiencesViewModel
import com.dratelin.profile.experiences.addExperiences.AddExperienceViewModel
import com.dratelin.profile.personal.PersonalViewModel
import com.dratelin.profile.personal.addcity.AddCountryCityViewModel
import com.dratelin.profile.skill.SkillsViewModel
import com.dratelin.profile.skill.addskill.AddModifySkillViewModel

import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The unchecked cast to T holds because each branch builds exactly the class it matched. A
        // subclass of a listed class does not match, so it reaches the throwing else branch.
        @Suppress("UNCHECKED_CAST")
        val viewModel = when (modelClass) {
            ProfileViewModel::class.java -> ProfileViewModel()
            SkillsViewModel::class.java -> SkillsViewModel(profileRepository)
            AddModifySkillViewModel::class.java -> AddModifySkillViewModel(profileRepository)
            // This is the only model that also receives the user repository and prefs.
            PersonalViewModel::class.java -> PersonalViewModel(
                profileRepository,
                userRepository,
                prefs
            )
            AddCountryCityViewModel::class.java -> AddCountryCityViewModel(profileRepository)
            EducationViewModel::class.java -> EducationViewModel(profileRepository)
            AddEducationViewModel::class.java -> AddEducationViewModel(profileRepository)
            ExperiencesViewModel::class.java -> ExperiencesViewModel(profileRepository)
            AddExperienceViewModel::class.java -> AddExperienceViewModel(profileRepository)
            else -> throw IllegalAccessException("There is no view model called $modelClass")
        } as T

        return viewModel
    }
}
