/*
 * Shows the details of one behaviour record received through navigation arguments and lets the
 * user download its attachment. onCreate copies the behaviour out of the args. onViewCreated then
 * binds it to the layout, shows the student row for teachers, and shows the download button only
 * when there is an attachment URL. A tap checks storage write permission: if it is granted,
 * startDownload queues the file with DownloadManager at once; otherwise permission is requested
 * and onRequestPermissionsResult starts the download once it is granted. The saved file is named
 * from the attachment id plus an extension cut from the URL, and the MIME type comes from that
 * extension.
 */
package com.calrolix.behaviours.behaviourdetails

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.calrolix.behaviours.R
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBinding
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.behaviours.Behaviour
import com.dratelin.data.models.user.UserRole
import com.google.android.material.button.MaterialButton

@Screen("Behaviour Details")
class BehaviourDetailsFragment : BaseBindingFragment() {
    override val layoutId: Int = R.layout.fragment_behaviour_details

    private val args by navArgs<BehaviourDetailsFragmentArgs>()
    /**
     * Set from args in onCreate, so it is already filled by the time onViewCreated and the
     * download code read it.
     */
    private var behavioursResponse: Behaviour? = null
    private var studentLayout: LinearLayout? = null
    private var materialButtonDownloadBehaviour: MaterialButton? = null
    private companion object {
        /**
         * Request code that links the requestPermissions call to the check in
         * onRequestPermissionsResult.
         */
        private const val RC_STORAGE_PERMISSION = 101
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behavioursResponse = args.behaviour
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind<FragmentBehaviourDetailsBinding> {
            this?.setBehaviour(behavioursResponse)
        }

        studentLayout = view.findViewById(R.id.behavior_student_row_details)
        // For any role other than TEACHER the row keeps whatever visibility the layout gives it.
        if (args.role == UserRole.TEACHER) {
            studentLayout?.visibility = VISIBLE
        }

        //check if the behavior has attachment or not
        materialButtonDownloadBehaviour =
            view.findViewById(R.id.button_behaviour_details_download_attachment_button)
        // orEmpty turns a null behaviour or a null URL into "", so in both cases the button is
        // hidden.
        val attachmentUrl = behavioursResponse?.attachmentUrl.orEmpty()
        if (attachmentUrl.isEmpty() && attachmentUrl.isBlank()) {
            materialButtonDownloadBehaviour?.visibility = GONE
        } else {
            materialButtonDownloadBehaviour?.visibility = VISIBLE
        }

        //write permission
        materialButtonDownloadBehaviour?.setOnClickListener {
            // When permission is still missing this returns false, and the download waits for the
            // permission result callback instead.
            if (requestDownloadReportPermission()) {
                startDownload()
            }
        }

    }

    private fun requestDownloadReportPermission(): Boolean {
        //Requesting permission
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //true if the permission is granted
            true
        } else {
            // Both permissions are requested, but only WRITE_EXTERNAL_STORAGE was checked above;
            // it is listed first so that it lands at index 0 of the results.
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                RC_STORAGE_PERMISSION
            )
            //false if the permission is not granted
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result, the write permission, decides the outcome; a denial or an empty
        // result shows the toast instead.
        if (requestCode == RC_STORAGE_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startDownload()
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.message_storage_permission),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun startDownload() {
        val request =
            DownloadManager.Request(Uri.parse(behavioursResponse?.attachmentUrl))
                .apply {
                    allowScanningByMediaScanner()
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // Example: attachment id 42 with a URL ending in "report.pdf" saves the file
                    // as Downloads/42.pdf.
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, "${behavioursResponse?.attachmentId}.${
                            getFileExtension(
                                behavioursResponse?.attachmentUrl
                            )
                        }"
                    )
                    // Rebuilds the same file name so the MIME lookup sees its extension; for
                    // example, "42.pdf" maps to application/pdf.
                    setMimeType(getMimeFromFileName("${behavioursResponse?.attachmentId}.${getFileExtension(behavioursResponse?.attachmentUrl)}"))
                }
        // context is null once the fragment is detached, and in that case nothing is queued.
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.enqueue(request)
    }

    private fun getMimeFromFileName(fileName: String?): String? {
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
    }

    private fun getFileExtension(url: String?): String? {
        var extension: String? = null
        if (url != null) {
            extension = url.substring(url.lastIndexOf('.') + 1)
        }
        val questionMarkIndex = extension?.indexOf('%') ?: -1
        if (questionMarkIndex != -1) {
            extension = extension?.substring(0, questionMarkIndex)
        }
        return extension
    }
}
