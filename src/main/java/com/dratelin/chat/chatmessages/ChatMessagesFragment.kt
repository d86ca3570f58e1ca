/*
 * Renders a ChatMessagesViewModel, which owns the messages, paging, socket, uploads and block
 * state; this fragment wires the views, observes the LiveData the view model returns and refreshes
 * the adapter. Each new view resets the view model and asks for the first page, and the adapter's
 * load-more callback asks for later pages until a response has no page cursor. Attachments come
 * from a file picker, with one upload per chosen file. A single MediaPlayer plays one audio
 * message at a time and writes its progress into that Message every half second; stopAudio
 * releases the player when the view is destroyed.
 */
package com.dratelin.chat.chatmessages

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.chat.Message
import com.dratelin.data.models.chat.MessagesWrapper
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.network.errorhandling.Resource
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import java.io.File
import javax.inject.Inject

/**
 * One conversation: its paged history (newest at the bottom), live messages from the socket,
 * sending text and attachments, playing audio messages, blocking the other user of a direct chat
 * and, for a group, its info screen.
 */
@Screen("Chat Messages")
class ChatMessagesFragment : BaseFragment() {

    companion object {
        /**
         * Identifies the file picker's result in onActivityResult.
         */
        private const val ATTACHMENT_REQUEST_CODE = 4101
        /**
         * Milliseconds between two audio progress updates.
         */
        private const val AUDIO_PROGRESS_INTERVAL = 500L
    }

    /**
     * Field-injected; it has to be set before onCreate, which registers it as a lifecycle
     * observer.
     */
    @Inject
    lateinit var viewModel: ChatMessagesViewModel

    override val layoutId: Int = R.layout.fragment_chat_messages

    private val args by navArgs<ChatMessagesFragmentArgs>()

    /**
     * These view references are set to null in onDestroyView, so no views are held between view
     * lifecycles.
     */
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var editTextMessage: AppCompatEditText? = null
    private var inputLayout: View? = null
    private var blockedView: View? = null
    private var adapter: ChatMessagesAdapter? = null

    /**
     * playingMessage is compared by identity to tell a tap on the playing message from a tap on
     * another one.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playingMessage: Message? = null
    /**
     * Runs progress updates on the main thread; stopAudio removes every pending update.
     */
    private val audioProgressHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model reads its arguments and starts listening to the socket on ON_CREATE.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        initAdapter()

        // Each socket message rebinds the whole list and jumps to position 0, the same position
        // that uploads scroll to.
        viewModel.newMessageLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.notifyDataSetChanged()
            recyclerView?.scrollToPosition(0)
        })

        // The block state is cleared before it is checked again. Only a direct chat (isGroup
        // false, not null) watches it, and the empty observer only keeps checkBlockedUser's
        // LiveData observed, since its emissions are not used here.
        viewModel.resetIsBlocked()
        if (viewModel.isGroup == false) {
            viewModel.userBlockMeStatus.observe(viewLifecycleOwner, Observer { updateInputState() })
            viewModel.checkBlockedUser().observe(viewLifecycleOwner, Observer { })
        }

        // A new view starts from the first page, also when the view model kept older pages.
        viewModel.reset()
        getListMessages()
    }

    private fun findViews() {
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_messages)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_messages)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_messages)
        editTextMessage = view?.findViewById(R.id.edit_text_fragment_chat_messages_message)
        inputLayout = view?.findViewById(R.id.linear_layout_fragment_chat_messages_input)
        blockedView = view?.findViewById(R.id.text_view_fragment_chat_messages_blocked)
    }

    private fun initListeners() {
        // Retry restarts paging in both the view model and the adapter, then loads the first page
        // again.
        errorView?.setOnRetryClickListener {
            errorView?.visibility = View.GONE
            viewModel.reset()
            adapter?.resetPaging()
            getListMessages()
        }
        view?.findViewById<View>(R.id.image_button_fragment_chat_messages_send)?.setOnClickListener {
            viewModel.addNewMessage(editTextMessage?.text.toString())
            editTextMessage?.setText("")
        }
        view?.findViewById<View>(R.id.image_button_fragment_chat_messages_attach)?.setOnClickListener {
            pickAttachment()
        }
    }

    private fun initAdapter() {
        // The adapter is built on the view model's data, so changes made there show only after a
        // notify call here.
        adapter = ChatMessagesAdapter(viewModel).apply {
            setOnLoadMoreListener { getListMessages() }
            setOnItemClickListener { view, position ->
                when (view.id) {
                    // Removing and retrying a failed upload both go to the view model by adapter
                    // position; a tap on the audio control plays or pauses that message.
                    R.id.remove_upload_attachment -> {
                        viewModel.removeMessage(position)
                        notifyDataSetChanged()
                    }
                    R.id.retry_upload_attachment -> viewModel.retryUpload(position)
                        .observe(viewLifecycleOwner, Observer { handleUploadResource(it) })
                    R.id.relative_layout_row_message_audio_play -> playAudio(viewModel.getMessage(position))
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun getListMessages() {
        // Each call starts a new request, observed only while the current view lives.
        viewModel.getListMessages().observe(viewLifecycleOwner, Observer { handleListMessagesResource(it) })
    }

    private fun handleListMessagesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            is Resource.Success<*> -> {
                adapter?.notifyDataSetChanged()
                adapter?.finishLoading()
                // No cursor for a next page: the history is complete.
                if (resource.element<MessagesWrapper>()?.pageState == null) {
                    adapter?.finishPaging()
                }
            }
            is Resource.Error -> {
                // The error view stays up until retry, which hides it and restarts paging.
                errorView?.setError(resource)
                errorView?.visibility = View.VISIBLE
            }
        }
    }

    private fun pickAttachment() {
        val intent = Intent(requireContext(), FilePickerActivity::class.java)
        // Single choice, no camera capture, zero-size files skipped, and the picker checks
        // permissions itself.
        intent.putExtra(
            FilePickerActivity.CONFIGS,
            Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(true)
                .setShowAudios(true)
                .setShowVideos(true)
                .enableImageCapture(false)
                .setSingleChoiceMode(true)
                .setSkipZeroSizeFiles(true)
                .build()
        )
        startActivityForResult(intent, ATTACHMENT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests and cancelled picks are ignored.
        if (requestCode != ATTACHMENT_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return
        }
        // Each chosen file starts its own upload, observed for as long as the fragment itself
        // lives.
        data?.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)?.forEach { mediaFile ->
            viewModel.uploadAttachment(File(mediaFile.path))
                .observe(this, Observer { handleUploadResource(it) })
        }
    }

    /**
     * The view model adds or flags the placeholder right after emitting, so the list is refreshed
     * once that has happened.
     */
    private fun handleUploadResource(resource: Resource<*>) {
        // A failed upload's placeholder is handed the error's text through removeBrokenAttachment.
        if (resource is Resource.Error) {
            viewModel.removeBrokenAttachment(getString(resource.error.resourceMessage))
        }
        recyclerView?.post {
            adapter?.notifyDataSetChanged()
            recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * A tap on the playing message pauses or resumes it; a tap on another one plays that instead.
     */
    private fun playAudio(message: Message) {
        val player = mediaPlayer
        // The same message is recognised by identity. Taps while it is still preparing are
        // ignored; otherwise it pauses or resumes and its icon follows.
        if (player != null && message === playingMessage) {
            if (message.showProgress) return
            if (message.isPlaying) player.pause() else player.start()
            message.isPlaying = !message.isPlaying
            message.icon = if (message.isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            return
        }
        // Tapping any other message first stops and releases the current player, so only one
        // message plays.
        stopAudio()
        playingMessage = message
        message.showProgress = true
        // prepareAsync prepares off the main thread. When it is ready, maxProgress is set to the
        // duration in milliseconds, playback starts and the progress loop begins.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(message.body?.url)
            setOnPreparedListener {
                message.showProgress = false
                message.maxProgress = it.duration
                message.isPlaying = true
                message.icon = R.drawable.ic_pause
                it.start()
                updateAudioProgress()
            }
            // At the end of playback the message is reset and the player is released.
            setOnCompletionListener { stopAudio() }
            prepareAsync()
        }
    }

    /**
     * Reschedules itself every 500 ms until stopAudio removes the callbacks; the position in
     * milliseconds is turned into currentTime by DurationAdapter.
     */
    private fun updateAudioProgress() {
        val player = mediaPlayer ?: return
        playingMessage?.playingProgress = player.currentPosition
        playingMessage?.currentTime = DurationAdapter().fromJson(player.currentPosition.toString())
        audioProgressHandler.postDelayed({ updateAudioProgress() }, AUDIO_PROGRESS_INTERVAL)
    }

    private fun stopAudio() {
        // Pending progress updates are dropped together with the player, and the message's
        // playback fields return to their stopped values.
        audioProgressHandler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        playingMessage?.apply {
            isPlaying = false
            showProgress = false
            playingProgress = 0
            currentTime = null
            icon = R.drawable.ic_play
        }
        playingMessage = null
    }

    /**
     * No input while either side of a direct chat has blocked the other.
     */
    private fun updateInputState() {
        // Either flag hides the input row and shows the blocked notice; invalidating the menu
        // makes onPrepareOptionsMenu retitle the block item.
        val blocked = viewModel.userBlockMeStatus.value == true || viewModel.isBlockedUser()
        inputLayout?.visibility = if (blocked) View.GONE else View.VISIBLE
        blockedView?.visibility = if (blocked) View.VISIBLE else View.GONE
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_chat_messages, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Group info shows only for groups and block only for direct chats; a null isGroup hides
        // both.
        menu.findItem(R.id.item_menu_fragment_chat_messages_group_info)?.isVisible = viewModel.isGroup == true
        menu.findItem(R.id.item_menu_fragment_chat_messages_block_user)?.apply {
            isVisible = viewModel.isGroup == false
            setTitle(if (viewModel.isBlockedUser()) R.string.title_menu_chat_unblock_user else R.string.title_menu_chat_block_user)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_menu_fragment_chat_messages_group_info -> navigateToGroupInfo()
            R.id.item_menu_fragment_chat_messages_block_user -> toggleUserBlockStatus()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun toggleUserBlockStatus() {
        // On success the input and the menu follow the new block state; an error shows as a long
        // toast.
        viewModel.toggleUserBlockStatus().observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Error -> Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
                is Resource.Success<*> -> updateInputState()
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            }
        })
    }

    private fun navigateToGroupInfo() {
        findNavController().navigate(
            ChatMessagesFragmentDirections.chatGroupInfoDirection(
                title = args.title,
                selectedUsers = null,
                threadID = viewModel.threadId,
                groupName = args.title,
                creatorID = viewModel.getCreatorID()
            )
        )
    }

    /**
     * Audio stops with the view, so no player or progress update outlives it; the view references
     * are dropped before super.
     */
    override fun onDestroyView() {
        stopAudio()
        recyclerView = null
        progressBar = null
        errorView = null
        editTextMessage = null
        inputLayout = null
        blockedView = null
        adapter = null
        super.onDestroyView()
    }
}
