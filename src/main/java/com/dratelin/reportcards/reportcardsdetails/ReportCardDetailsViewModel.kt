package com.dratelin.reportcards.reportcardsdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.reportcards.ReportCardsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Represents the view model of the report card details screen.
 *
 * @property reportCardsDetailsFragmentArgs [ReportCardDetailsFragmentArgs] object to access the
 * arguments passed to the [ReportCardDetailsFragment].
 * @property reportCardsRepository the [ReportCardsRepository] object to access the report cards
 * requests.
 *
 */
class ReportCardDetailsViewModel(
    private val reportCardsDetailsFragmentArgs: ReportCardDetailsFragmentArgs,
    private val reportCardsRepository: ReportCardsRepository
) : BaseViewModel() {

    /**
     * Gets the report card details.
     *
     * @return [LiveData] object holding the [Resource] of the request.
     */
    fun getReportCardDetails(): LiveData<Resource<*>> = liveData(Dispatchers.IO) {
        // The type travels as an enum-like argument; only its url value is passed to the
        // repository, which uses it with the id to pick the request.
        val type = reportCardsDetailsFragmentArgs.type.url
        val reportId = reportCardsDetailsFragmentArgs.id

        // Loading(true) is emitted before the request so the screen can show progress, and
        // Loading(false) is always emitted last, after either a success or an error.
        emit(Resource.Loading(true))

        // Any exception from the call, including a failed network request, becomes a
        // Resource.Error here, so the live data never ends without a result.
        val response = try {
            val reportCardResponse = reportCardsRepository.getReportCardDetails(type, reportId)

            // "No Results" / "Not found" style messages are treated as an empty success
            if (reportCardResponse.success == true ||
                reportCardResponse.message == "No Results" ||
                reportCardResponse.message == "Not found" ||
                reportCardResponse.message == "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Success(reportCardResponse)
            } else {
                // A response that is neither successful nor one of the listed messages becomes a
                // business error carrying the server's own message and code.
                Resource.Error(
                    NetworkException.Business(
                        reportCardResponse.message,
                        reportCardResponse.code
                    )
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        // The result goes out before Loading(false); observers that hide the progress bar on
        // Loading(false) see the data already delivered.
        emit(response)

        emit(Resource.Loading(false))
    }
}
