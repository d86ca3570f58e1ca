/*
 * Converts a nullable Boolean to 1 for true and 0 for both false and null.
 */
package com.dratelin.core.utils

/**
 * Returns the Int value(1, 0) of this [Boolean] value. 1 if it's true,
 * zero if it's false.
 * */
fun Boolean?.toInt(): Int {
    return if (this == true) {
        1
    } else {
        0
    }
}
