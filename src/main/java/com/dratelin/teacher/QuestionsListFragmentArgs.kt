/*
 * Typed navigation arguments for the questions list, the assignment id and name, converted to and
 * from a Bundle. Both keys must be present to parse, but either value may be null.
 */
package com.dratelin.teacher

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuestionsListFragmentArgs(
  val assignmentId: String?,
  val assignmentName: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("assignmentId", this.assignmentId)
    __result.putString("assignmentName", this.assignmentName)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionsListFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = QuestionsListFragmentArgs::class.java.classLoader
      val _assignmentId : String?
      if (bundle.containsKey("assignmentId")) {
        _assignmentId = bundle.getString("assignmentId")
      } else {
        // Only the key's presence is checked. A key stored with a null value passes, and the
        // result is a null id.
        throw IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue")
      }
      val _assignmentName : String?
      if (bundle.containsKey("assignmentName")) {
        _assignmentName = bundle.getString("assignmentName")
      } else {
        throw IllegalArgumentException("Required argument \"assignmentName\" is missing and does not have an android:defaultValue")
      }
      return QuestionsListFragmentArgs(_assignmentId, _assignmentName)
    }
  }
}
