package com.dratelin.core

/**
 * Names the screen a fragment or activity shows, e.g. `@Screen("Chat")`.
 *
 * @property name the readable name of the screen.
 */
@Target(AnnotationTarget.CLASS)
annotation class Screen(val name: String)
