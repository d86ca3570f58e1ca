/*
 * Teacher variant of the VCR list screen. Once the view exists it wires the add button to the
 * create destination and listens for removed positions from the view model. A click on a row's
 * more icon opens a popup with edit and delete; both first require the entry's vendor to equal
 * SUPPORTED_VENDOR, and otherwise show a toast. Edit navigates with a copy of the entry, while
 * delete asks for confirmation before calling the view model, whose removal event then updates the
 * adapter.
 */
package com.calrolix.vcr.teacher

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calrolix.vcr.R
import com.calrolix.vcr.VcrAdapter
import com.calrolix.vcr.VcrFragment
import com.calrolix.vcr.VcrViewModel
import javax.inject.Inject

class VcrTeacherFragment : VcrFragment() {

    @Inject
    lateinit var adapter: VcrTeacherAdapter

    @Inject
    lateinit var viewModel: VcrTeacherViewModel

    override val vcrViewModel: VcrViewModel
        get() = viewModel

    override val vcrAdapter: VcrAdapter<*>
        get() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners attach only after super so the base view setup has run; the observer needs
        // viewLifecycleOwner, which exists from this point.
        initListeners()
        initViewModelListeners()
    }

    private fun initListeners() {
        floatingActionButtonAdd?.setOnClickListener {
            val action = VcrTeacherFragmentDirections.createVCRActionDirection()
            findNavController().navigate(action)
        }
    }

    override fun handleItemClicked(view: View, position: Int) {
        // Only the more icon is handled here; other views fall through to the base handling.
        if (view.id == R.id.image_view_row_vcr_more) {
            handleMoreClicked(view, position)
        } else {
            super.handleItemClicked(view, position)
        }
    }

    private fun handleMoreClicked(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater
                .inflate(R.menu.menu_vcr_teacher_actions,
                        popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_menu_vcr_teacher_actions_edit -> handleEditItemClicked(position)
                R.id.item_menu_vcr_teacher_actions_delete -> handleDeleteItemClicked(position)
            }
            // Returning true marks every menu click as handled, including ids not matched above.
            true
        }
        popupMenu.show()
    }

    private fun handleEditItemClicked(position: Int) {
        val vcr = viewModel.getVcr(position)
        // Edit is allowed only for SUPPORTED_VENDOR entries; a null vendor shows the toast.
        if (vcr.vendor == null || vcr.vendor != SUPPORTED_VENDOR) {
            Toast.makeText(requireContext(), getString(R.string.validation_fragment_unsupported_edit_vcr),
                    Toast.LENGTH_LONG).show()
        } else {
            // A copy is passed so the destination works on its own instance rather than the list's
            // item; the title and an empty string go as the other arguments.
            val vcrResponse = viewModel.getVcr(position).copy()
            val action = VcrTeacherFragmentDirections.addVcrDirection(
                    vcrResponse.title, "", vcrResponse)
            findNavController().navigate(action)
        }
    }

    private fun handleDeleteItemClicked(position: Int) {
        val vcr = viewModel.getVcr(position)
        // For example, vendor null or 3 shows the toast, and only vendor 6 opens the dialog.
        if (vcr.vendor == null || vcr.vendor != SUPPORTED_VENDOR) {
            Toast.makeText(requireContext(), getString(R.string.validation_fragment_unsupported_delete_vcr),
                    Toast.LENGTH_LONG).show()
        } else {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.title_delete_vcr_dialog)
                    .setMessage(getString(R.string.message_delete_vcr_dialog, viewModel.getVcr(position).title))
                    .setPositiveButton(R.string.button_positive_delete_vcr_dialog) { dialog, which -> viewModel.deleteVcr(position) }
                    .setNegativeButton(R.string.button_negative_delete_vcr_dialog, null)
                    .show()
        }
    }

    private fun initViewModelListeners() {
        // Observed with the view's lifecycle as owner; each emitted position removes that row from the
        // adapter.
        viewModel.notifyItemRemovedLiveData.observe(viewLifecycleOwner, Observer<Int> { position: Int ->
            adapter.notifyItemRemoved(position)
        })
    }

    private companion object {
        private const val SUPPORTED_VENDOR = 6
    }
}
