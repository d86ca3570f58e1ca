/*
 * Pairs a list of Behaviour items under the key Behaviors with a list of BehaviorAction items
 * under the key Actions; both default to null.
 */
package com.dratelin.data.models.behaviours.teacher

import com.dratelin.data.models.behaviours.Behaviour
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BehaviorActionsWraper(
    @Json(name = "Behaviors")
    val behaviors: List<Behaviour>? = null,
    @Json(name = "Actions")
    val actions: List<BehaviorAction>? = null
)
