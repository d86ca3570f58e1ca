/*
 * Defines the navigation actions available from the student list. Each private NavDirections class
 * carries its action id and packs its fields into a Bundle. The companion factories are the only
 * way to create them. Object arguments are stored as Parcelable or Serializable, depending on
 * which interface the class implements at runtime.
 */
package com.calrolix.behaviours.student

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole
import com.dratelin.navigation.R
import java.io.Serializable

class BehavioursStudentFragmentDirections private constructor() {
  private data class BehaviorsDetailsDirection(
    val title: String?,
    val behaviour: Behaviour,
    val role: UserRole = UserRole.STUDENT
  ) : NavDirections {
    override fun getActionId(): Int = R.id.behaviorsDetailsDirection

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      // Parcelable is checked first, so a class that implements both is stored as Parcelable under
      // "behaviour".
      if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
        result.putParcelable("behaviour", this.behaviour as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
        result.putSerializable("behaviour", this.behaviour as Serializable)
      } else {
        // This fails when the arguments are built, not when the direction is created.
        throw UnsupportedOperationException(Behaviour::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A role that is neither Parcelable nor Serializable is left out of the bundle silently
      // rather than throwing.
      if (Parcelable::class.java.isAssignableFrom(UserRole::class.java)) {
        result.putParcelable("role", this.role as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserRole::class.java)) {
        result.putSerializable("role", this.role as Serializable)
      }
      return result
    }
  }

  private data class AddBehaviorDirection(
    val behaviour: Behaviour? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addBehaviorDirection

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
        // The nullable cast lets a null behaviour be stored under the key.
        result.putParcelable("behaviour", this.behaviour as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
        // Here there is no else branch, so a behaviour of neither kind is simply omitted.
        result.putSerializable("behaviour", this.behaviour as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun behaviorsDetailsDirection(
      title: String?,
      behaviour: Behaviour,
      role: UserRole = UserRole.STUDENT
    ): NavDirections = BehaviorsDetailsDirection(title, behaviour, role)

    /**
     * With no argument, the add screen gets a null behaviour.
     */
    fun addBehaviorDirection(behaviour: Behaviour? = null): NavDirections =
        AddBehaviorDirection(behaviour)
  }
}
