/*
 * Keeps the loaded report cards in a list that callers read through reportCardsCount and
 * getReportCard, and reports outcomes through toast and navigation LiveData. getReportCardsList
 * fills the list. onCardClicked either navigates, opens a stored PDF through a view intent, or
 * first downloads it on viewModelScope. While a download runs, the card's state makes further taps
 * on it be ignored.
 */
package com.dratelin.reportcards

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.reportcards.ReportCard
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.reportcards.ReportCardsWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import com.dratelin.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages the report cards screen: loads the cards, downloads and opens a PDF card, and sends the
 * other cards to the details screen.
 *
 * The download button of a card follows [ReportCard.state]: 1 idle, 2 indeterminate, 3 determinate,
 * 4 finished.
 */
class ReportCardsViewModel(
    private val reportCardsRepository: ReportCardsRepository,
    private val storage: Storage,
    private val application: Application,
    private val prefs: Prefs,
    private val customTabsIntent: CustomTabsIntent
) : BaseViewModel() {

    /**
     * Changed only on the main thread, so UI reads never see a half-replaced list.
     */
    private val reportCards = mutableListOf<ReportCard>()

    private val _toastLiveData = MutableLiveData<String>()
    val toastLiveData: LiveData<String>
        get() = _toastLiveData

    /**
     * Holds the directions only while they are delivered, so an observer added later (a new view)
     * does not navigate again.
     */
    private val _navigationLiveData = MutableLiveData<NavDirections?>()
    val navigationLiveData: LiveData<NavDirections?>
        get() = _navigationLiveData

    val reportCardsCount: Int
        get() = reportCards.size

    /**
     * An out-of-range position, such as -1 or size, gives null instead of throwing.
     */
    fun getReportCard(position: Int): ReportCard? = reportCards.getOrNull(position)

    /**
     * Loads the report cards; the list is replaced by each successful or empty answer.
     */
    fun getReportCardsList(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = reportCardsRepository.getReportCardsList()
            // An answer whose success flag is not true, but whose message is one of these three,
            // is still taken as success, so an empty result clears the list instead of showing an
            // error.
            if (response.success == true || response.message == "No Results" || response.message == "Not found" || response.message == "غير موجود") {
                Resource.Success(response)
            } else {
                Resource.Error(NetworkException.Business(response.message, response.code))
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        if (resource is Resource.Success<*>) {
            // Missing data or cards give an empty list, so every Success replaces the old cards.
            val loadedCards = resource.element<BaseWrapper<ReportCardsWrapper>>()?.data?.reportCards ?: emptyList()
            // The list is swapped on the main thread before the Success is emitted, so its
            // observer already sees the new cards.
            withContext(Dispatchers.Main) {
                reportCards.clear()
                reportCards.addAll(loadedCards)
            }
        }
        emit(resource)
        emit(Resource.Loading(false))
    }

    /**
     * A PDF card is downloaded once and then opened; any other card opens the details screen.
     */
    fun onCardClicked(position: Int) {
        val reportCard = getReportCard(position) ?: return
        if (reportCard.type != ReportCardType.PDF) {
            _navigationLiveData.value = ReportCardsFragmentDirections.reportCardsDetailsDirection(
                reportCard.title, reportCard.type, reportCard.id
            )
            _navigationLiveData.value = null
            return
        }
        // The file name depends only on the id; for example, id 42 gives report_card_42.pdf, so a
        // stored card is found again on later taps.
        val fileName = "${REPORT_CARD_FILE_PREFIX}${reportCard.id}.pdf"
        if (storage.checkIfExist(fileName)) {
            openFile(fileName)
            return
        }
        // A download already running for this card ignores further taps.
        if (reportCard.state == STATE_INDETERMINATE) {
            return
        }
        reportCard.state = STATE_INDETERMINATE
        viewModelScope.launch {
            try {
                // The card type gives the base url and the id goes into the rid query; for
                // example, id 42 gives "<type url>?rid=42".
                val body = reportCardsRepository.downloadFile("${reportCard.type.url}?rid=${reportCard.id}")
                withContext(Dispatchers.IO) {
                    // The stream is written on the IO dispatcher, and use closes it even if saving
                    // throws.
                    body.byteStream().use { storage.saveFile(fileName, it, false) }
                }
                reportCard.progress = 100
                reportCard.state = STATE_FINISHED
                openFile(fileName)
            } catch (exception: Exception) {
                // Any failure, in the download or in saving, resets the card so it can be tapped
                // again, and shows the mapped message as a toast.
                reportCard.state = STATE_IDLE
                _toastLiveData.value = exception.getRequestException().message
            }
        }
    }

    private fun openFile(fileName: String) {
        // NEW_TASK is needed because the activity is started from the application context. The
        // read grant lets the viewer open the stored file's uri.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(storage.getFileUri(fileName), PDF_MIME_TYPE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            application.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // With no app able to view PDFs, the user gets a toast instead of a crash.
            _toastLiveData.value = application.getString(R.string.message_no_pdf_application)
        }
    }

    private companion object {
        const val STATE_IDLE = 1
        const val STATE_INDETERMINATE = 2
        const val STATE_FINISHED = 4
        const val REPORT_CARD_FILE_PREFIX = "report_card_"
        const val PDF_MIME_TYPE = "application/pdf"
    }
}
