/*
 * Builds the navigation action from the schools screen to the sub-schools screen, packing the
 * title and the sub-school array into the argument Bundle.
 */
package com.dratelin.schools

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.switchschools.School

class SchoolsFragmentDirections private constructor() {

  private data class ActionSubSchoolsFragment(val title: String?, val schools: Array<School>) : NavDirections {

    override fun getActionId(): Int = com.dratelin.navigation.R.id.action_sub_schools_fragment

    override fun getArguments(): Bundle {
          val result = Bundle()
        result.putString("title", this.title)
        // putParcelableArray requires each School to be Parcelable.
        result.putParcelableArray("schools", this.schools)
        return result
        }
  }

  companion object {
    fun actionSubSchoolsFragment(title: String?, schools: Array<School>): NavDirections =
        ActionSubSchoolsFragment(title, schools)
  }
}
