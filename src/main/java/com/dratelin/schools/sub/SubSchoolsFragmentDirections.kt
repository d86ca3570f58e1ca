/*
 * Builds the navigation action to the sub-schools destination: actionSubSchoolsFragment wraps a
 * title and a School array in a NavDirections whose Bundle uses the same "title" and "schools"
 * keys that SubSchoolsFragmentArgs.fromBundle reads.
 */
package com.dratelin.schools.sub

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.data.models.switchschools.School
import com.dratelin.navigation.R

class SubSchoolsFragmentDirections private constructor() {
        private data class ActionSubSchoolsFragment(val title: String?, val schools: Array<School>) : NavDirections {
            override fun getActionId(): Int = R.id.action_sub_schools_fragment

            /**
             * A new Bundle is built on every call, holding both values.
             */
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("title", this.title)
                result.putParcelableArray("schools", this.schools)
                return result
            }
        }

        companion object {
            fun actionSubSchoolsFragment(title: String?, schools: Array<School>): NavDirections {
                return ActionSubSchoolsFragment(title, schools)
            }
        }
    }
