package com.dratelin.data.models.home

/**
 * Places a student home statistic: its shortcut [value] and its [order] among the shortcuts.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Key(val order: Int, val value: String)
