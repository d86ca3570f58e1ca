/*
 * Shows a full-width dialog that lists attachment URLs in a RecyclerView. onCreate inflates the
 * layout, picks a storage implementation, finds the list and then binds the adapter, in that
 * order. The order matters because initViews reads the storage and recyclerView set by the earlier
 * steps. Attachments already in storage are marked finished before the adapter receives them.
 */
package com.dratelin.support.dialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.dratelin.support.R

class CustomAlertDialog(private val activity: Activity, private val commentsAttachments: List<String?>) :
    AppCompatDialog(
        activity, R.style.AppTheme_FullWidthDialog
    ) {

    private var recyclerView: RecyclerView? = null
    private var adapter: DialogListAdapter? = null
    private lateinit var storage: Storage


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_view)
        initStorage()
        findViews()
        initViews()
    }

    private fun initStorage() {

        // API level 29 and up use StorageImpl; lower levels use StorageLegacyImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            storage = StorageImpl(activity)
        } else {
            storage = StorageLegacyImpl(activity)
        }
    }

    private fun initViews() {

        // New Attachment objects are built each time the dialog is created. Download state
        // therefore starts at zero, except for files already found in storage.
        val commentAttachment: List<Attachment> = commentsAttachments
            .map { comment ->
                Attachment(comment) }

        for (attachment in commentAttachment) {
            if (storage.checkIfExist(attachment.name)) {
                // 4: already downloaded
                attachment.state = 4
            }
        }

        adapter = DialogListAdapter(
            commentAttachment,  storage
        )
        // If the view id is not found, recyclerView stays null and no adapter is attached.
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = findViewById(R.id.recycler_view_dialog_support_comments_attachment)
    }
}
