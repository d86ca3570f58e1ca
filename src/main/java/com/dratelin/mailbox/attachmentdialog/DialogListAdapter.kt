/*
 * Shows a fixed list of attachments in a RecyclerView, where each row either opens its file or
 * downloads it. Tapping the row, or its download button (which forwards the tap to the row), first
 * checks the write-storage permission. If storage already holds a file with the attachment's name,
 * it opens the file. Otherwise it acts on the download button's state: it starts an Ion download
 * when idle, cancels it while in progress, or opens the file once finished. Progress and state are
 * written onto the same Attachment object that is bound to the row, and the downloaded stream is
 * handed to storage under the attachment's name.
 */
package com.dratelin.mailbox.attachmentdialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.mailbox.R
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBinding
import com.dratelin.storage.Storage
import com.github.abdularis.buttonprogress.DownloadButtonProgress
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.future.ResponseFuture
import java.io.File
import java.io.InputStream
import java.util.concurrent.CancellationException

class DialogListAdapter(
    private val commentAttachment: List<Attachment>,
    val storage: Storage,
    private val mContext: Activity
) : BasePagingAdapter<DialogListAdapter.ViewHolder>() {


    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation fails with a NullPointerException if the base adapter has no inflater yet.
        val binding = RowMailboxAttachmentBinding
            .inflate(inflater ?: throw NullPointerException(), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        // The count comes from the list passed to the constructor, which this adapter never
        // changes.
        return commentAttachment.size
    }

    inner class ViewHolder(binding: RowMailboxAttachmentBinding) :
        BaseBindingViewHolder(binding) {

        private val linearLayoutDownload = itemView
            .findViewById<LinearLayout>(R.id.linear_layout_row_mailbox_download)
        private val buttonDownload = itemView.findViewById<DownloadButtonProgress>(
            R.id.button_activity_mailbox_attachment_details_download
        )
        /**
         * Keeps this row's in-flight download so that a later tap in state 2 or 3 can cancel it;
         * each new download replaces it.
         */
        var downloadFuture: ResponseFuture<InputStream>? = null

        @SuppressLint("CheckResult")
        override fun bind(position: Int) {
            val binding = viewDataBinding as RowMailboxAttachmentBinding
            binding.mailboxattachment = commentAttachment[position]

            // Forces the new attachment into the views now rather than at the next frame.
            viewDataBinding?.executePendingBindings()
            linearLayoutDownload?.setOnClickListener {
                // Position is read at tap time, not captured in bind, because the row may have
                // moved or been removed since; NO_POSITION means it is no longer in the adapter.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // When permission is missing, a request is made and this tap is dropped, so the
                // user must tap again after granting.
                if (checkExternalStoragePermission())
                    openFileIfExistOrStartDownload(pos)
            }

            buttonDownload?.setOnClickListener {
                // Button taps reuse the row's listener, so both paths go through the same position
                // and permission checks.
                linearLayoutDownload?.callOnClick()
            }
        }

        internal fun openFileIfExistOrStartDownload(position: Int) {
            // Existence is checked by name only, so any stored file with the same name is opened
            // instead of downloaded.
            if (storage.checkIfExist(commentAttachment[position].name)) {
                openFile(position)
                return
            }
            startDownload(position)
        }

        private fun openFile(position: Int) {
            val uri = storage.getFileUri(commentAttachment[position].name)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val mime = mimeTypeMap.getMimeTypeFromExtension(
                File(uri.toString()).extension
            )
            val i = Intent(Intent.ACTION_VIEW)
            i.setDataAndType(uri, mime)
            // NO_HISTORY keeps the viewer out of the back stack, and the read grant lets the
            // receiving app read the URI.
            i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context?.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context?.getString(R.string.there_is_no_application),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        private fun startDownload(position: Int) {
            val attachment = commentAttachment[position]
            val url = attachment.url
            // Button states: 1 idle, 2 and 3 in progress, 4 finished
            val state = buttonDownload?.currState
            when {
                state == 1 -> {
                    if (storage.canProceedWithDownload()) {

                        downloadFuture = Ion.with(context)
                            .load(url)
                            .progress { downloaded, total ->
                                if (attachment.state != 3) {
                                    attachment.state = 3
                                }
                                // Converts bytes to a percentage, for example 512 of 2048 bytes
                                // gives 0.25 * 100 = 25.
                                attachment.progress = ((downloaded.toFloat() / total) * 100).toInt()
                            }
                            .asInputStream()
                        downloadFuture?.setCallback { e, result ->
                            if (attachment.progress == 100) {
                                buttonDownload?.setFinish()
                            }
                            if (e == null) {
                                // On success the stream is saved under the attachment's name.
                                storage.saveFile(attachment.name, result, true)
                            } else if (e !is CancellationException) {
                                attachment.state = 1
                                buttonDownload?.setIdle()
                                Toast.makeText(
                                    context,
                                    e.localizedMessage ?: e.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    buttonDownload?.setIndeterminate()
                }
                // A tap while in progress cancels: state and button return to idle first, then the
                // future is cancelled with interruption allowed.
                state == 2 || state == 3 -> {
                    attachment.state = 1
                    buttonDownload?.setIdle()
                    downloadFuture?.cancel(true)
                }
                state == 4 -> {
                    openFile(position)
                }
            }
        }

        /**
         * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it asks the
         * activity for it with REQUEST_CODE_PERMISSION and returns false, and the answer goes to
         * the activity, not here.
         */
        fun checkExternalStoragePermission(): Boolean {
            return if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                ActivityCompat.requestPermissions(
                    mContext,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_PERMISSION
                )
                false
            }
        }

    }

    private companion object {
        /**
         * Request code the host activity receives with the permission result.
         */
        private const val REQUEST_CODE_PERMISSION = 10
    }

}
