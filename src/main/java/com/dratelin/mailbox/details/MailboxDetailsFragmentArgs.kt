/*
 * Moves three required string navigation arguments for the mailbox details screen between a Bundle
 * and a typed object. toBundle writes each field under its own key. fromBundle reads the fields
 * back and throws IllegalArgumentException when a key is missing or holds null, so both sides must
 * use the same key names.
 */
package com.dratelin.mailbox.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class MailboxDetailsFragmentArgs(
  val msgId: String,
  val type: String,
  val title: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("msgId", this.msgId)
    result.putString("type", this.type)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MailboxDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents.
      bundle.classLoader = MailboxDetailsFragmentArgs::class.java.classLoader
      // Arguments are checked in the order msgId, type, title, and the first failure stops
      // parsing; for example, a bundle lacking only title passes two checks and throws on the
      // third.
      val __msgId : String?
      if (bundle.containsKey("msgId")) {
        __msgId = bundle.getString("msgId")
        if (__msgId == null) {
          throw IllegalArgumentException("Argument \"msgId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"msgId\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return MailboxDetailsFragmentArgs(__msgId, __type, __title)
    }
  }
}
