/*
 * Shows chat messages in a paging list and picks a layout for each message from its media type or
 * message type and from whether the current user sent it. The layout resource id is itself the
 * view type, which is why getViewHolder can inflate the view type directly. Messages are read from
 * the view model by position. Each holder binds its message through data binding and wires
 * whichever optional views its layout has. A tap on media opens the file in another app, and the
 * remove, retry and play controls pass their adapter position to the item click listener.
 */
package com.dratelin.chat.chatmessages

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratelin.chat.BR
import com.dratelin.chat.R
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessageMediaType
import com.dratelin.data.models.chat.MessageTypeEnum

class ChatMessagesAdapter(private val viewModel: ChatMessagesViewModel) : BasePagingAdapter<ChatMessagesAdapter.ViewHolder>() {

    init {
        disableAnimations()
    }

    /**
     * A known media type picks its sender or receiver layout, for example an image sent by the
     * current user gets mediaType.senderLayout. Otherwise the message type decides, with
     * two-direction types split by sender and all others using firstLayout. With no messages the
     * base class decides.
     */
    override fun getItemViewType(position: Int): Int {
        if (viewModel.getMessageCount() == 0) {
            return super.getItemViewType(position)
        }
        val message = viewModel.getMessage(position)
        val mediaType = message?.body?.mediaType
        return if (message != null && mediaType != null && mediaType != MessageMediaType.UNKNOWN) {
            if (viewModel.isSender(message.fromId)) {
                mediaType.senderLayout!!
            } else {
                mediaType.receiverLayout!!
            }
        } else {
            if (message?.type?.containsTwoDirections == true) {
                getTwoDirectionsViewType(message)
            } else {
                return message?.type?.firstLayout!!
            }
        }
    }

    /**
     * A message from the current user uses firstLayout, and a received one uses secondLayout.
     */
    private fun getTwoDirectionsViewType(message: Message): Int {
        return if (viewModel.isSender(message.fromId)) {
            message.type?.firstLayout!!
        } else {
            message.type?.secondLayout!!
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater!!, viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getMessageCount()
    }

    inner class ViewHolder(private val binding: ViewDataBinding) : BaseBindingViewHolder(binding) {

        /**
         * These lookups return null when the inflated layout lacks the view, and the safe calls in
         * bind then skip wiring it.
         */
        private var mediaView: View? = itemView.findViewById(R.id.view_media)
        private var removeUploadAttachment: AppCompatImageButton? = itemView.findViewById(R.id.remove_upload_attachment)
        private var retryUploadAttachment: AppCompatButton? = itemView.findViewById(R.id.retry_upload_attachment)
        private var relativeLayoutPlay: RelativeLayout? = itemView.findViewById(R.id.relative_layout_row_message_audio_play)

        override fun bind(position: Int) {
            binding.setVariable(BR.message, viewModel.getMessage(position))
            binding.executePendingBindings()
            // The position is read when the click happens, not from the bind argument, so a tap
            // after the list has shifted acts on the item shown now.
            mediaView?.setOnClickListener { handleItemClicked(adapterPosition) }
            removeUploadAttachment?.setOnClickListener {
                // remove failed media
                getOnItemClickListener()?.invoke(
                    it,
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        // Returning here skips the callback when the holder is no longer tied to
                        // an item.
                        return@setOnClickListener
                    } else {
                        adapterPosition
                    }
                )
            }
            retryUploadAttachment?.setOnClickListener {
                // retry to upload the failed media
                getOnItemClickListener()?.invoke(
                    it,
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    } else {
                        adapterPosition
                    }
                )
            }
            relativeLayoutPlay?.setOnClickListener {
                // play an audio
                getOnItemClickListener()?.invoke(
                    it,
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    } else {
                        adapterPosition
                    }
                )
            }
        }

        private fun handleItemClicked(position: Int) {
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Taps on text messages do nothing, and any other type opens the body url with a MIME
            // type guessed from the file extension.
            if (viewModel.getMessage(position)?.type != MessageTypeEnum.TEXT) {
                val intent = Intent(Intent.ACTION_VIEW)
                val message = viewModel.getMessage(position)
                // An unknown or null extension gives a null MIME type, so the intent carries only
                // the url.
                val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    message?.body?.fileExtension
                )
                intent.setDataAndType(Uri.parse(message?.body?.url), type)
                // resolveActivity returns null when no installed app can handle the intent, and a
                // toast is shown instead of calling startActivity.
                if (intent.resolveActivity(context!!.packageManager) != null) {
                    context?.startActivity(intent)
                } else {
                    Toast.makeText(
                        context, context?.getString(R.string.toast_chat_messages_adapter_no_activity_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
