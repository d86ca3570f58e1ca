/*
 * Immutable shortcut record; order and key are nullable, while the other fields are plain ints.
 */
package com.dratelin.data.models.home

data class DashboardShortcut(
    val title: Int,
    val icon: Int,
    val color: Int,
    val progress: Int,
    val count: Int,
    val order: Int?,
    val key: String?
)
