/*
 * Holds the screen's single navigation argument, the role string "type", and moves it to and from
 * a Bundle, defaulting to "teacher" when it is absent.
 */
package com.dratelin.courses

import android.os.Bundle

import androidx.navigation.NavArgs

data class CoursesFragmentArgs(
    val type: String = "teacher"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoursesFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its values.
            bundle.setClassLoader(CoursesFragmentArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key that is present with a null value is rejected, while a missing key falls
                // back to the same default as the constructor.
                if (__type == null) {
                    throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                __type = "teacher"
            }
            return CoursesFragmentArgs(__type)
        }
    }
}
