/*
 * Side of a chat message, each constant carrying a mutable sender id.
 */
package com.dratelin.data.models.chat

enum class ViewType(
    var senderId: String? = null
) {

    RIGHT,
    LEFT
}
