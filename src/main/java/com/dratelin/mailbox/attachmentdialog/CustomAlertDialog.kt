/*
 * Full-width dialog that lists attachments in a RecyclerView. On create it inflates the layout,
 * picks a storage implementation and finds the list. It then wraps each string in an Attachment,
 * marks the ones already stored, and passes them to DialogListAdapter.
 */
package com.dratelin.mailbox.attachmentdialog

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.mailbox.R
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl

class CustomAlertDialog(
    private val activity: Activity,
    private val commentsAttachments: List<String?>
) : AppCompatDialog(activity, R.style.AppTheme_FullWidthDialog) {

    private lateinit var storage: Storage
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: DialogListAdapter

    /**
     * setContentView must run before findViews, and initStorage must run before initViews, because
     * initViews reads storage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mailbox_dialog_view)
        initStorage()
        findViews()
        initViews()
    }

    private fun initStorage() {
        // Only API level 29 uses StorageImpl, and every other level, higher ones included, uses
        // StorageLegacyImpl.
        storage =
            if (Build.VERSION.SDK_INT == 29)
                StorageImpl(activity)
            else
                StorageLegacyImpl(activity)
    }

    private fun initViews() {
        // Existence is checked by file name, and a match sets state to 4.
        val attachments = commentsAttachments.map { Attachment(it) }

        //Check if file exists on device.
        attachments.forEach { item ->
            if (storage.checkIfExist(item.name)) item.state = 4
        }

        adapter = DialogListAdapter(attachments, storage, activity)
        // If the view id is not found, the adapter is left unattached.
        recyclerView?.adapter = adapter
    }

    private fun findViews() {
        recyclerView = findViewById(R.id.recycler_view_dialog_mail_box_comments_attachment)
    }
}
