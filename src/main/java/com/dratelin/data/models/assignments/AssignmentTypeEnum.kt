/*
 * Two types whose ordinals, 0 and 1, line up with the picker's positions.
 */
package com.dratelin.data.models.assignments

/**
 * The type picked when adding an assignment, in the order of its picker's entries.
 */
enum class AssignmentTypeEnum {
    EXAM,
    HOMEWORK
}
