/*
 * Builds the navigation action from the details screen to the reply screen. The companion factory
 * wraps seven values in a private NavDirections. Its getArguments packs those values into a Bundle
 * under fixed keys, paired with the action id R.id.mailboxReplyDirection.
 */
package com.dratelin.mailbox.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dratelin.navigation.R

/**
 * The private constructor leaves the companion factory as the only way to create directions.
 */
class MailboxDetailsFragmentDirections private constructor() {
  private data class MailboxReplyDirection(
    val isReply: Boolean,
    val messageId: String?,
    val messageTitle: String?,
    val recipientId: String?,
    val recipientName: String?,
    val recipientImgUrl: String?,
    val messageBody: String?
  ) : NavDirections {
    override fun getActionId() = R.id.mailboxReplyDirection

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Every string is written even when it is null, so the receiving side finds the key present
      // with a null value.
      result.putBoolean("isReply", this.isReply)
      result.putString("messageId", this.messageId)
      result.putString("messageTitle", this.messageTitle)
      result.putString("recipientId", this.recipientId)
      result.putString("recipientName", this.recipientName)
      result.putString("recipientImgUrl", this.recipientImgUrl)
      result.putString("messageBody", this.messageBody)
      return result
    }
  }

  companion object {
    fun mailboxReplyDirection(
      isReply: Boolean,
      messageId: String?,
      messageTitle: String?,
      recipientId: String?,
      recipientName: String?,
      recipientImgUrl: String?,
      messageBody: String?
    ): NavDirections = MailboxReplyDirection(isReply, messageId, messageTitle, recipientId,
        recipientName, recipientImgUrl, messageBody)
  }
}
