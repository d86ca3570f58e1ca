/*
 * Five card backgrounds; each keeps in resId the drawable resource that is set behind the card's
 * image.
 */
package com.dratelin.data.models

import com.dratelin.data.R

/**
 * The background drawn behind a card's image, cycled by list position.
 */
enum class BackgroundColor(val resId: Int) {
    BLUE(R.drawable.bg_background_color_blue),
    BLUE_WHITE(R.drawable.bg_background_color_blue_white),
    PURPLE(R.drawable.bg_background_color_purple),
    BROWN(R.drawable.bg_background_color_brown),
    GRAY(R.drawable.bg_background_color_gray)
}
