/*
 * Builds the navigation action to the assessment details screen, carrying the optional assessment
 * id and title as string arguments.
 */
package com.dratelin.asessments

import android.os.Bundle

import androidx.navigation.NavDirections

class AssessmentsFragmentDirections private constructor() {
  companion object {
    fun assessmentDetailsDirection(assessmentId: String?, title: String?): NavDirections =
        AssessmentDetailsDirection(assessmentId, title)
  }

  private data class AssessmentDetailsDirection(
    val assessmentId: String?,
    val title: String?
  ) : NavDirections {
    override fun getActionId(): Int = com.dratelin.navigation.R.id.assessmentDetailsDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both keys are always put, so a null id or title is stored as a null entry rather than left
      // out.
      result.putString("assessmentId", this.assessmentId)
      result.putString("title", this.title)
      return result
    }
  }
}
