/*
 * Builds the action, which takes no arguments, that the questions list's add button navigates
 * with. The private constructor leaves only this factory.
 */
package com.dratelin.teacher

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

class QuestionsListFragmentDirections private constructor() {
  companion object {
    fun questionsTypesDirection(): NavDirections = ActionOnlyNavDirections(R.id.questionsTypesDirection)
  }
}
