/*
 * Binds each Attachment to a row and, on tap, either opens the stored file in another app or
 * downloads it. Taps go through openFileIfExistOrStartDownload, which asks storage whether the
 * attachment's name exists. Downloads use Ion and push state and percent progress into the
 * Attachment, whose observable setters update the bound row. On success the stream is saved under
 * the same name, so later taps open it.
 */
package com.dratelin.support.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.storage.Storage
import com.dratelin.support.R
import com.dratelin.support.databinding.RowSupportAttachmentBinding
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion
import java.io.File
import java.io.InputStream

class DialogListAdapter(
    private val commentAttachment: List<Attachment>,
    val storage: Storage
) : BasePagingAdapter<DialogListAdapter.ViewHolder>() {


    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflater comes from the base adapter. It must be set before any view holder is created,
        // or the !! throws.
        val binding = RowSupportAttachmentBinding.inflate(inflater!!, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return commentAttachment.size
    }


    inner class ViewHolder(binding: RowSupportAttachmentBinding) :
        BaseBindingViewHolder(binding) {

        private val linearLayoutDownload: LinearLayout? =
            itemView.findViewById(R.id.linear_layout_row_digital_library_download)
        private val buttonDownload: View? =
            itemView.findViewById(R.id.button_activity_attachment_details_download)

        override fun bind(position: Int) {
            (viewDataBinding as RowSupportAttachmentBinding).setAttachment(commentAttachment[position])
            viewDataBinding?.executePendingBindings()

            linearLayoutDownload?.setOnClickListener {
                // The position is read at click time, not bind time, so a row that has moved still
                // maps to the right attachment. NO_POSITION means the holder is detached.
                val adapterPosition = adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    openFileIfExistOrStartDownload(adapterPosition)
                }
            }
            // The button delegates to the layout's listener, so both use one path.
            buttonDownload?.setOnClickListener { linearLayoutDownload?.callOnClick() }
        }

        fun openFileIfExistOrStartDownload(position: Int) {

            if (storage.checkIfExist(commentAttachment.get(position).name)) {
                openFile(position)
            } else {
                startDownload(position)
            }
        }


        private fun openFile(position: Int) {
            val uri: Uri? = storage.getFileUri(commentAttachment[position].name)

            // The extension is taken from the URI's string form. An unknown extension gives a null
            // MIME type.
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(File(uri.toString()).extension)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, mimeType)
            // NO_HISTORY keeps the viewer out of the back stack. The read grant lets the viewer
            // open the URI.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context?.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                ).show()
            }
        }


        private fun startDownload(position: Int) {

            // When storage refuses, the tap does nothing.
            if (storage.canProceedWithDownload()) {

                val attachment = commentAttachment[position]
                val urlString = attachment.url

                // 2: download requested, 3: receiving data, 4: finished
                val previousState = attachment.state
                // The previous state is kept so that a failed download puts the row back as it
                // was.
                attachment.state = 2
                val asInputStream = Ion.with(context)
                    .load(urlString)
                    .progress { downloaded, total ->
                        if (attachment.state != 3) {
                            // Only the first progress callback changes the state, which avoids
                            // repeated notifications.
                            attachment.state = 3
                        }
                        // The percent comes from byte counts. For example, 512 of 2048 gives 0.25
                        // times 100, which is 25.
                        val result = (downloaded.toFloat() / total * 100).toInt()
                        attachment.progress = result
                    }
                    .asInputStream()


                asInputStream?.setCallback(FutureCallback<InputStream> { e, result ->
                    if (e == null) {
                        // On success the row shows finished and the stream is saved under the
                        // attachment's name, which checkIfExist will later find.
                        attachment.state = 4
                        storage.saveFile(attachment.name, result, true)
                    } else {
                        // On error the saved state comes back and the exception message is shown.
                        attachment.state = previousState
                        Toast.makeText(
                            context,
                            e.localizedMessage,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        }
    }
}
