/*
 * SECTIONS is ordinal 0 and STUDENTS ordinal 1, matching the picker positions.
 */
package com.dratelin.data.models.assignments

/**
 * Whom a new assignment is published to, in the order of its picker's entries.
 */
enum class PublishToEnum {
    SECTIONS,
    STUDENTS
}
