/*
 * Sends and receives media messages in a one-to-one conversation. Outgoing files go through the
 * attach button, and the FilePickerActivity result is supplied with a MediaFile built by picked().
 * The other side's app is played by an OtherUser socket, whose messages queue shows what arrived.
 * Incoming files are rows put into StartPath.server.store before the conversation opens, and
 * opening one is checked by registering a viewer for the exact ACTION_VIEW intent. refusedUpload
 * and sendToKarim hold the shared setup; both wait for socketConnected before attaching, and both
 * read the newest message at position 0.
 */
package com.dratelin.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.StartPath
import com.dratelin.chat.ChatPath.OtherUser
import com.dratelin.chat.ChatPath.chat
import com.dratelin.chat.ChatPath.socketConnected
import com.dratelin.StartPath.shown
import com.dratelin.chat.ChatPath.tapRow
import com.dratelin.chat.chatmessages.ChatMessagesFragment
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** Media messages: a picked file (document, image, audio) is uploaded and reaches the other user; a received file (document, video) shows and opens. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaTest {

    /**
     * Builds the file picker's result intent for one file under FilePickerActivity.MEDIA_FILES, so
     * the fragment reads it as an ordinary pick.
     */
    private fun picked(file: File, mime: String = "application/pdf"): Intent {
        val parcel = Parcel.obtain()
        // Name, path and mime type are written in the order MediaFile's CREATOR reads them. The
        // position is then rewound to 0 so reading starts at the first string; any other order
        // would leave the fields mixed up.
        parcel.writeString(file.name)
        parcel.writeString(file.absolutePath)
        parcel.writeString(mime)
        parcel.setDataPosition(0)
        val media = MediaFile.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(media))
    }

    @Test
    fun aPickedDocumentIsUploadedAndReachesTheOtherUser() {
        // Sara (user 10) connects before the teacher opens the chat, so no message sent to her is
        // missed. use closes her socket even when an assertion fails.
        OtherUser("10").use { sara ->
            val (main, chat) = chat("teacher")
            tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), "Sara Ahmed")
            val conversation = shown<ChatMessagesFragment>(main)
            socketConnected(main, conversation)
            conversation.requireView().findViewById<View>(R.id.image_button_fragment_chat_messages_attach).performClick()
            // The attach tap must start the file picker for a result. Its intent is passed back
            // with the result so Main matches it to the request.
            val pick = shadowOf(main).nextStartedActivityForResult
            assertEquals(FilePickerActivity::class.java.name, pick.intent.component?.className)
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "reading-list.pdf").apply { writeText("%PDF-1.4 reading list") }
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked(file))

            // Skips every message Sara receives until one of type "2", the type the stored video
            // in aReceivedVideoShowsInAPlayerAndOpens also carries. A 10 second poll that returns
            // nothing ends the loop, and received keeps its last value.
            var received: JSONObject? = null
            while (received == null || received.getString("type") != "2") {
                received = sara.messages.poll(10, TimeUnit.SECONDS) ?: break
            }
            assertTrue("Sara gets the document: $received", received!!.getString("message").contains("reading-list.pdf"))
            // The sent row appears before the upload ends, so the message only counts as done once
            // message 0 is no longer uploading. Its body then carries the file name.
            StartPath.waitUntil("the upload to finish on screen", main) {
                conversation.viewModel.getMessageCount() > 0 && !conversation.viewModel.getMessage(0).uploading
            }
            assertEquals("reading-list.pdf", conversation.viewModel.getMessage(0).body?.fileName)
        }
    }

    @Test
    fun aReceivedDocumentOpensInAViewer() {
        val (main, chat) = chat("teacher")
        tapRow(main, chat.requireView().findViewById(R.id.recycler_view_fragment_chat), "Sara Ahmed")
        val conversation = shown<ChatMessagesFragment>(main)
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages)
        // The ACTION_VIEW intent with this url and the pdf mime type is given a resolving
        // activity, so starting it succeeds and is recorded. The document is expected to be in
        // thread dm-10-30 already.
        val url = Uri.parse("http://files.invalid/dm-10-30/project-plan.pdf")
        val viewer = Intent(Intent.ACTION_VIEW).setDataAndType(url, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
        shadowOf(main.packageManager).addResolveInfoForIntent(viewer, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.viewer"; name = "com.example.viewer.View" }
        })
        var media: View? = null
        StartPath.waitUntil("the received document", main) {
            // Until the message arrives, indexOfFirst gives -1, which has no view holder. The wait
            // therefore keeps polling instead of failing.
            val index = (0 until conversation.viewModel.getMessageCount()).indexOfFirst {
                conversation.viewModel.getMessage(it).body?.fileName == "project-plan.pdf"
            }
            media = (list.findViewHolderForAdapterPosition(index) ?: null)?.itemView?.findViewById(R.id.view_media)
            media != null
        }
        media!!.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.data)
    }

    /** Admin's conversation with Omar, with a document picked while Omar blocks the admin: the upload is refused. */
    private fun refusedUpload(name: String): Triple<com.dratelin.main.MainActivity, ChatMessagesFragment, RecyclerView> {
        // Reaches Omar Ahmed through the new-chat users screen, because the admin starts from the
        // chat list.
        val (main, chat) = chat("admin")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        val users = shown<com.dratelin.chat.users.ChatUsersFragment>(main)
        tapRow(main, users.requireView().findViewById(R.id.recycler_view_fragment_chat_users), "Omar Ahmed")
        val conversation = shown<ChatMessagesFragment>(main)
        // The block check must finish while nobody is blocked, so the input stays open and the
        // attach button can be tapped.
        StartPath.waitUntil("the block check", main) { conversation.viewModel.userBlockMeStatus.value != null }
        socketConnected(main, conversation)
        // Only now does Omar (user 20) block the admin (user 50) in the store. The screen is not
        // told, so the upload itself is refused.
        StartPath.server.store.add("chat_blocks", com.google.gson.JsonObject().apply {
            addProperty("user_id", "20")
            addProperty("blocked_id", "50")
        })
        conversation.requireView().findViewById<View>(R.id.image_button_fragment_chat_messages_attach).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText("%PDF-1.4 $name") }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked(file))
        // A refused upload stays as message 0, marked error. Its row then shows the retry button,
        // which the next two tests press or bypass.
        StartPath.waitUntil("the refused upload", main) {
            conversation.viewModel.getMessageCount() > 0 && conversation.viewModel.getMessage(0).error
        }
        val list = conversation.requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages)
        StartPath.waitUntil("the retry button", main) {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.retry_upload_attachment)?.visibility == View.VISIBLE
        }
        return Triple(main, conversation, list)
    }

    /**
     * Deletes every block row from user 20 to user 50, so the next upload or retry is accepted.
     */
    private fun unblock() {
        val store = StartPath.server.store
        store.where("chat_blocks") { it.get("user_id").asString == "20" && it.get("blocked_id").asString == "50" }
            .forEach { store.table("chat_blocks").remove(it) }
    }

    @Test
    fun aRefusedUploadIsRetried() {
        val (main, conversation, list) = refusedUpload("timetable.pdf")
        // The block is lifted before the retry, so the same row is sent again and this time
        // accepted.
        unblock()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.retry_upload_attachment).performClick()
        StartPath.waitUntil("the retried upload", main) {
            !conversation.viewModel.getMessage(0).error && !conversation.viewModel.getMessage(0).uploading
        }
        // Exactly one stored message in dm-20-50 carries the file name. This shows the refused
        // attempt stored nothing and the retry was sent only once.
        assertTrue(StartPath.server.store.where("chat_messages") {
            it.get("thread_id").asString == "dm-20-50" && it.get("message").asString.contains("timetable.pdf")
        }.size == 1)
    }

    @Test
    fun aRefusedUploadIsRemoved() {
        val (main, conversation, list) = refusedUpload("old-notes.pdf")
        // The count is taken while the refused upload is shown, so removing it must lower the
        // count by exactly one.
        val before = conversation.viewModel.getMessageCount()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.remove_upload_attachment).performClick()
        StartPath.waitUntil("the removed upload", main) { conversation.viewModel.getMessageCount() == before - 1 }
        // Lifts the block that refusedUpload added to the store.
        unblock()
    }

    /** Teacher's conversation with Karim, with [file] picked as [mime]: the message Karim receives. */
    private fun sendToKarim(karim: OtherUser, file: File, mime: String): Pair<com.dratelin.main.MainActivity, ChatMessagesFragment> {
        // Karim is reached through the new-chat users screen, since the teacher's list has no
        // conversation with him before a message is stored.
        val (main, chat) = chat("teacher")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        tapRow(main, shown<com.dratelin.chat.users.ChatUsersFragment>(main).requireView().findViewById(R.id.recycler_view_fragment_chat_users), "Karim Saleh")
        val conversation = shown<ChatMessagesFragment>(main)
        socketConnected(main, conversation)
        conversation.requireView().findViewById<View>(R.id.image_button_fragment_chat_messages_attach).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // The given mime type travels in the MediaFile, so the image and audio tests each reach
        // their own kind of message.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked(file, mime))
        // Waits for Karim's first message of type "2" in the same way as the document test. The
        // file name in it shows which file was sent.
        var received: JSONObject? = null
        while (received == null || received.getString("type") != "2") {
            received = karim.messages.poll(10, TimeUnit.SECONDS) ?: break
        }
        assertTrue("Karim gets ${file.name}: $received", received!!.getString("message").contains(file.name))
        StartPath.waitUntil("the upload to finish on screen", main) {
            conversation.viewModel.getMessageCount() > 0 && !conversation.viewModel.getMessage(0).uploading
        }
        return main to conversation
    }

    /**
     * Returns the row view at an adapter position, or null while that position is not laid out.
     */
    private fun row(conversation: ChatMessagesFragment, position: Int): View? = conversation.requireView()
        .findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_messages).findViewHolderForAdapterPosition(position)?.itemView

    @Test
    fun aPickedImageIsSentAndShown() {
        OtherUser("40").use { karim ->
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "class-photo.png")
            // A real 8 by 8 PNG is written so the image can be decoded and its row gets a
            // drawable.
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
            val (main, conversation) = sendToKarim(karim, file, "image/png")
            StartPath.waitUntil("the image in its row", main) {
                val media = row(conversation, 0)?.findViewById<android.view.ViewGroup>(R.id.view_media)
                (media?.getChildAt(0) as? android.widget.ImageView)?.drawable != null
            }
        }
    }

    @Test
    fun aPickedAudioIsSentWithItsLengthAndPlays() {
        OtherUser("40").use { karim ->
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "voice-note.m4a").apply { writeText("voice note") }
            // The shadow retriever reports 42000 ms as this path's duration. The row shows it as
            // 0:42, and the stored message body carries 42000.
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
                file.absolutePath, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "42000"
            )
            // The shadow player gets the same 42000 ms length and a preparation delay of 0, so the
            // file can be played here.
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(file.absolutePath),
                org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(42000, 0)
            )
            val (main, conversation) = sendToKarim(karim, file, "audio/mp4")
            StartPath.waitUntil("the audio's length in its row", main) {
                row(conversation, 0)?.let { "0:42" in ChatPath.texts(it) } == true
            }
            assertTrue(StartPath.server.store.where("chat_messages") {
                it.get("message").asString.let { body -> "voice-note.m4a" in body && "42000" in body }
            }.size == 1)
            // Tapping play must set isPlaying on message 0 in the view model.
            row(conversation, 0)!!.findViewById<View>(R.id.relative_layout_row_message_audio_play).performClick()
            StartPath.waitUntil("the audio to play", main) { conversation.viewModel.getMessage(0).isPlaying }
        }
    }

    @Test
    fun aReceivedVideoShowsInAPlayerAndOpens() {
        val url = "http://files.invalid/dm-30-40/science-fair.mp4"
        // A type "2" message from Karim (40) in dm-30-40, whose message field is itself a JSON
        // string holding the url. The test expects its file name to be the url's last segment,
        // science-fair.mp4.
        StartPath.server.store.add("chat_messages", com.google.gson.JsonObject().apply {
            addProperty("thread_id", "dm-30-40"); addProperty("from_id", "40"); addProperty("type", "2")
            addProperty("message", JSONObject().put("url", url).put("thread_id", "dm-30-40").put("from_id", "40").put("type", 2).toString())
            addProperty("sent_date", System.currentTimeMillis().toString()); add("seen_by", com.google.gson.JsonArray())
        })
        val (main, chat) = chat("teacher")
        chat.requireView().findViewById<View>(R.id.floating_action_button_fragment_chat_add).performClick()
        tapRow(main, shown<com.dratelin.chat.users.ChatUsersFragment>(main).requireView().findViewById(R.id.recycler_view_fragment_chat_users), "Karim Saleh")
        val conversation = shown<ChatMessagesFragment>(main)
        val viewer = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/mp4")
        shadowOf(main.packageManager).addResolveInfoForIntent(viewer, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.viewer"; name = "com.example.viewer.View" }
        })
        // The row is ready only when the message has its file name and its PlayerView has a player
        // attached.
        StartPath.waitUntil("the video in a player", main) {
            conversation.viewModel.getMessageCount() > 0 && conversation.viewModel.getMessage(0).body?.fileName == "science-fair.mp4" &&
                row(conversation, 0)?.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.player_view)?.player != null
        }
        row(conversation, 0)!!.findViewById<View>(R.id.view_media).performClick()
        // Tapping the media view starts ACTION_VIEW for the video url, which resolves through the
        // viewer registered above.
        assertEquals(Uri.parse(url), shadowOf(main).nextStartedActivity.data)
    }
}
