/*
 * Builds the navigation actions for the support screen. Each companion factory wraps its arguments
 * in a private NavDirections data class. That class returns the action id to follow and packs the
 * arguments into a Bundle under fixed keys.
 */
package com.dratelin.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.support.SupportWrapper
import com.dratelin.navigation.R
import java.io.Serializable

class SupportFragmentDirections private constructor() {
  private data class ActionNavigationFragmentMainSupportDetails(
    val title: String?,
    val ticketId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_fragment_main_support_details

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads these by key, so the strings must match its argument names; a null
        // title or ticketId is stored as null.
        result.putString("title", this.title)
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  private data class AddSupportTicket(
    val support: SupportWrapper? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.addSupportTicket

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs at runtime and tries Parcelable first, then Serializable; if
        // SupportWrapper is neither, the Bundle is returned with no support entry.
        if (Parcelable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
          result.putParcelable("support", this.support as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SupportWrapper::class.java)) {
          result.putSerializable("support", this.support as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionNavigationFragmentMainSupportDetails(title: String?, ticketId: String?): NavDirections
        = ActionNavigationFragmentMainSupportDetails(title, ticketId)

    /**
     * Called with no argument, the action still carries a null support value.
     */
    fun addSupportTicket(support: SupportWrapper? = null): NavDirections = AddSupportTicket(support)
  }
}
