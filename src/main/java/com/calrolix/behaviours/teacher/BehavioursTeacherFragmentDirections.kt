/*
 * Builds the navigation actions the teacher fragment can take. Each action is a NavDirections that
 * pairs an action id from the navigation module's resources with an arguments Bundle. Callers use
 * only the companion factories, which hide the private data classes behind the NavDirections type.
 */
package com.calrolix.behaviours.teacher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole
import com.dratelin.navigation.R
import java.io.Serializable

class BehavioursTeacherFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality over title, behaviour and role.
     */
    private data class BehaviorsDetailsDirection(
        val title: String?,
        val behaviour: Behaviour,
        val role: UserRole = UserRole.STUDENT
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            // The Bundle entry type is chosen at runtime from the interface Behaviour implements;
            // if it implements neither, building the details arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
                result.putParcelable("behaviour", this.behaviour as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
                result.putSerializable("behaviour", this.behaviour as Serializable)
            } else {
                throw UnsupportedOperationException(Behaviour::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike behaviour, a role that is neither Parcelable nor Serializable is left out of
            // the Bundle without an error.
            if (Parcelable::class.java.isAssignableFrom(UserRole::class.java)) {
                result.putParcelable("role", this.role as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserRole::class.java)) {
                result.putSerializable("role", this.role as Serializable)
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.behaviorsDetailsDirection
        }
    }

    private data class AddBehaviorDirection(val behaviour: Behaviour? = null) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null behaviour is stored under "behaviour" as a null value; if Behaviour
            // implements neither interface, the key is left out entirely.
            if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
                result.putParcelable("behaviour", this.behaviour as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
                result.putSerializable("behaviour", this.behaviour as Serializable?)
            }
            return result
        }

        override fun getActionId(): Int {
            return R.id.addBehaviorDirection
        }
    }

    companion object {
        fun behaviorsDetailsDirection(
            title: String?,
            behaviour: Behaviour,
            role: UserRole = UserRole.STUDENT
        ): NavDirections {
            return BehaviorsDetailsDirection(title, behaviour, role)
        }

        fun addBehaviorDirection(behaviour: Behaviour? = null): NavDirections = AddBehaviorDirection(
            behaviour
        )
    }
}
