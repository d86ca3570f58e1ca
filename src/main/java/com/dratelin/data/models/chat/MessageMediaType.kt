/*
 * Sorts a chat file into a kind by testing its extension against each pattern, and supplies the
 * sent and received row layouts for that kind.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.R

/**
 * The kind of file a chat message carries, told by its extension, with the rows that show it
 * sent and received. OTHERS is any other file, UNKNOWN a message without one.
 */
enum class MessageMediaType(val pattern: Regex?, val senderLayout: Int?, val receiverLayout: Int?) {
    /**
     * The alternatives have no anchors, so a caller that searches a string rather than matching
     * all of it also accepts longer text that contains one of them. (?i) lets "JPG" match as well.
     */
    IMAGE(
        Regex("(?i)jpg|jpeg|png|gif|bmp|webp|heic"),
        R.layout.row_message_image_sender,
        R.layout.row_message_image_receiver
    ),
    VIDEO(
        Regex("(?i)mp4|3gp|mkv|mov|avi|webm|m4v"),
        R.layout.row_message_video_sender,
        R.layout.row_message_video_receiver
    ),
    AUDIO(
        Regex("(?i)mp3|m4a|aac|wav|ogg|amr|3ga|opus"),
        R.layout.row_message_audio_sender,
        R.layout.row_message_audio_receiver
    ),
    DOCUMENT(
        Regex("(?i)pdf|docx?|xlsx?|pptx?|txt|rtf|csv"),
        R.layout.row_message_document_sender,
        R.layout.row_message_document_receiver
    ),
    /**
     * OTHERS and UNKNOWN have no pattern, so no extension test picks them. UNKNOWN's layouts are
     * null as well.
     */
    OTHERS(null, R.layout.row_message_others_sender, R.layout.row_message_others_receiver),
    UNKNOWN(null, null, null)
}
