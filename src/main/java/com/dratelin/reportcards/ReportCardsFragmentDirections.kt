/*
 * Builds the navigation action to a report card's details, carrying its title, type and id in a
 * Bundle. The data class is private, so callers get it only as NavDirections through the companion
 * factory. The type defaults to UNKNOWN.
 */
package com.dratelin.reportcards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.reportcards.ReportCardType
import java.io.Serializable

class ReportCardsFragmentDirections private constructor() {
  private data class ReportCardsDetailsDirection(
    val title: String?,
    val type: ReportCardType = ReportCardType.UNKNOWN,
    val id: String?
  ) : NavDirections {
    /**
     * The action id comes from the navigation module's R class, not this module's.
     */
    override fun getActionId(): Int = com.dratelin.navigation.R.id.reportCardsDetailsDirection

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Whether ReportCardType is Parcelable or Serializable is checked at runtime. If it is
        // neither, no "type" key is put into the bundle.
        if (Parcelable::class.java.isAssignableFrom(ReportCardType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReportCardType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun reportCardsDetailsDirection(
      title: String?,
      type: ReportCardType = ReportCardType.UNKNOWN,
      id: String?
    ): NavDirections =
        ReportCardsDetailsDirection(title, type, id)
  }
}
