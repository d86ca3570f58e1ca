/*
 * Holds the navigation arguments for the behaviour details screen and converts them to and from a
 * Bundle under the keys "title", "behaviour" and "role". toBundle stores each object as Parcelable
 * or Serializable, depending on which one its class implements. fromBundle reads the values back:
 * title and behaviour are required, behaviour must be non-null, and role falls back to STUDENT.
 */
package com.calrolix.behaviours.behaviourdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole
import java.io.Serializable

public data class BehaviourDetailsFragmentArgs(
  public val title: String?,
  public val behaviour: Behaviour,
  public val role: UserRole = UserRole.STUDENT
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    // The check is made on the Behaviour class rather than the instance. If Behaviour implements
    // neither interface, toBundle throws instead of leaving the argument out.
    if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java)) {
      result.putParcelable("behaviour", this.behaviour as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
      result.putSerializable("behaviour", this.behaviour as Serializable)
    } else {
      throw UnsupportedOperationException(Behaviour::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike behaviour, this has no else branch: if UserRole implements neither interface, role is
    // not written, and fromBundle then returns STUDENT.
    if (Parcelable::class.java.isAssignableFrom(UserRole::class.java)) {
      result.putParcelable("role", this.role as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserRole::class.java)) {
      result.putSerializable("role", this.role as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BehaviourDetailsFragmentArgs {
      // Sets the class loader so that app-defined Parcelable classes can be read back from the
      // bundle.
      bundle.setClassLoader(BehaviourDetailsFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        // The key has to be present, but its value may be null, which matches the String? type.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      var __behaviour : Behaviour?
      if (bundle.containsKey("behaviour")) {
        if (Parcelable::class.java.isAssignableFrom(Behaviour::class.java) ||
            Serializable::class.java.isAssignableFrom(Behaviour::class.java)) {
          // The cast throws ClassCastException if the key holds an object of some other type.
          __behaviour = bundle.get("behaviour") as Behaviour?
        } else {
          throw UnsupportedOperationException(Behaviour::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__behaviour == null) {
          throw IllegalArgumentException("Argument \"behaviour\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"behaviour\" is missing and does not have an android:defaultValue")
      }
      var __role : UserRole?
      if (bundle.containsKey("role")) {
        if (Parcelable::class.java.isAssignableFrom(UserRole::class.java) ||
            Serializable::class.java.isAssignableFrom(UserRole::class.java)) {
          __role = bundle.get("role") as UserRole?
        } else {
          throw UnsupportedOperationException(UserRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__role == null) {
          throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing role key gives STUDENT, the same as the constructor default, whereas a key
        // that is present but null throws above.
        __role = UserRole.STUDENT
      }
      return BehaviourDetailsFragmentArgs(__title, __behaviour, __role)
    }
  }
}
