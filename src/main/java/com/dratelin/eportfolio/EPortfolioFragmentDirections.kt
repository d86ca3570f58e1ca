/*
 * Builds the NavDirections for the two navigations the e-portfolio list starts: the details screen
 * and the add/edit screen. The direction classes are private data classes, so callers can create
 * them only through the companion factories. Each getArguments packs the fields into a new Bundle
 * under fixed string keys. At runtime it chooses putParcelable or putSerializable based on the
 * type's declared interfaces.
 */
package com.dratelin.eportfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.BackgroundColor
import com.dratelin.data.models.eportfolio.EPortfolio
import java.io.Serializable

class EPortfolioFragmentDirections private constructor() {
  private data class ActionNavigationFragmentMainEPortfoliosDetails(
    val title: String?,
    val ePortfolioId: String?,
    val imageBackground: BackgroundColor
  ) : NavDirections {
    override fun getActionId(): Int =
        com.dratelin.navigation.R.id.action_navigation_fragment_main_ePortfolios_details

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("ePortfolioId", this.ePortfolioId)
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable. If BackgroundColor is a Kotlin enum, it is Serializable and takes the second
      // branch unless it also implements Parcelable; a type implementing neither throws here.
      if (Parcelable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
        result.putParcelable("imageBackground", this.imageBackground as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BackgroundColor::class.java)) {
        result.putSerializable("imageBackground", this.imageBackground as Serializable)
      } else {
        throw UnsupportedOperationException(BackgroundColor::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class AddEportfolio(
    val eportfolio: EPortfolio? = null
  ) : NavDirections {
    override fun getActionId(): Int = com.dratelin.navigation.R.id.addEportfolio

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Unlike the details action, if EPortfolio implements neither interface the key is simply
      // left out instead of throwing. A null eportfolio is still stored under the key as null.
      if (Parcelable::class.java.isAssignableFrom(EPortfolio::class.java)) {
        result.putParcelable("eportfolio", this.eportfolio as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EPortfolio::class.java)) {
        result.putSerializable("eportfolio", this.eportfolio as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionNavigationFragmentMainEPortfoliosDetails(
      title: String?,
      ePortfolioId: String?,
      imageBackground: BackgroundColor
    ): NavDirections = ActionNavigationFragmentMainEPortfoliosDetails(title, ePortfolioId,
        imageBackground)

    /**
     * With the default null argument this opens the screen for adding, while the fragment's edit
     * menu passes a copy of an existing item.
     */
    fun addEportfolio(eportfolio: EPortfolio? = null): NavDirections = AddEportfolio(eportfolio)
  }
}
