/*
 * Holds the compose activity's arguments and converts them to and from a Bundle. toBundle writes
 * each field under a key equal to its property name, and fromBundle reads the same keys back, so
 * the two must stay in step. Every key is required: the nullable strings may be stored as null,
 * but a missing key makes fromBundle throw IllegalArgumentException.
 */
package com.dratelin.mailbox.compose

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ComposeActivityArgs(
  val isReply: Boolean,
  val messageId: String?,
  val messageTitle: String?,
  val recipientId: String?,
  val recipientName: String?,
  val recipientImgUrl: String?,
  val messageBody: String?
) : NavArgs {
  /**
   * Writes all seven keys, nulls included, so its output always passes the key checks in
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isReply", this.isReply)
    result.putString("messageId", this.messageId)
    result.putString("messageTitle", this.messageTitle)
    result.putString("recipientId", this.recipientId)
    result.putString("recipientName", this.recipientName)
    result.putString("recipientImgUrl", this.recipientImgUrl)
    result.putString("messageBody", this.messageBody)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComposeActivityArgs {
      // The class loader is set before any read so the bundle can unparcel its values.
      bundle.setClassLoader(ComposeActivityArgs::class.java.classLoader)
      val __isReply : Boolean
      // containsKey separates a missing key from one stored as false; getBoolean alone returns
      // false for both.
      if (bundle.containsKey("isReply")) {
        __isReply = bundle.getBoolean("isReply")
      } else {
        throw IllegalArgumentException("Required argument \"isReply\" is missing and does not have an android:defaultValue")
      }
      val __messageId : String?
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getString("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __messageTitle : String?
      if (bundle.containsKey("messageTitle")) {
        __messageTitle = bundle.getString("messageTitle")
      } else {
        throw IllegalArgumentException("Required argument \"messageTitle\" is missing and does not have an android:defaultValue")
      }
      val __recipientId : String?
      if (bundle.containsKey("recipientId")) {
        __recipientId = bundle.getString("recipientId")
      } else {
        throw IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue")
      }
      val __recipientName : String?
      if (bundle.containsKey("recipientName")) {
        __recipientName = bundle.getString("recipientName")
      } else {
        throw IllegalArgumentException("Required argument \"recipientName\" is missing and does not have an android:defaultValue")
      }
      val __recipientImgUrl : String?
      if (bundle.containsKey("recipientImgUrl")) {
        __recipientImgUrl = bundle.getString("recipientImgUrl")
      } else {
        throw IllegalArgumentException("Required argument \"recipientImgUrl\" is missing and does not have an android:defaultValue")
      }
      val __messageBody : String?
      if (bundle.containsKey("messageBody")) {
        __messageBody = bundle.getString("messageBody")
      } else {
        throw IllegalArgumentException("Required argument \"messageBody\" is missing and does not have an android:defaultValue")
      }
      // Arguments follow the constructor order; for example, a bundle holding isReply=false and
      // six null strings yields args whose strings are all null.
      return ComposeActivityArgs(__isReply, __messageId, __messageTitle, __recipientId, __recipientName,
          __recipientImgUrl, __messageBody)
    }
  }
}
