/*
 * Robolectric test that a student opening My card from the drawer sees the card number loaded into
 * the screen's data binding.
 */
package com.dratelin.mycard

import androidx.databinding.DataBindingUtil
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My school card, from the drawer. */
@RunWith(RobolectricTestRunner::class)
class MyCardTest {

    @Test
    fun theStudentSeesTheCardLinkedToThem() {
        val main = StartPath.toMain("student")
        val screen = StartPath.openDrawerItem(main, R.id.item_menu_activity_main_navigation_view_my_card)
        val binding = DataBindingUtil.getBinding<FragmentMyCardBinding>(screen.requireView())!!
        // The binding is read back from the fragment's root view; its card stays null until
        // loaded, which this wait covers.
        StartPath.waitUntil("the card", main) { binding.card != null }
        assertEquals("GV-0010-5521", binding.card!!.cardNumber)
    }
}
