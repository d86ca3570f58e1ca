package com.dratelin.data.network.errorhandling

import com.dratelin.data.R

/**
 * Title and message are string resource IDs for display; code is 0 for locally classified failures
 * and carries the server code only for Business, Blocked and ForceUpdate.
 */
sealed class NetworkException(
    val resourceTitle: Int = 0,
    val resourceMessage: Int = 0,
    val code: Int?,
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause) {

    /**
     * Client network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     */
    class Client(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Server network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     */
    class Server(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Timeout network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     */
    class Timeout(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Internet network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     */
    class Internet(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Unexpected network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     */
    class Unexpected(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Business network error.
     *
     * @property message String the error message.
     * @property code Int the error code.
     */
    class Business(
        message: String?,
        code: Int?
    ) : NetworkException(
        resourceTitle = R.string.err_network_unexpected_message,
        resourceMessage = R.string.err_network_unexpected_message,
        message = message,
        code = code
    )

    /**
     * Update network error.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     * @property cause Throwable the cause of the error.
     */
    class Update(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 0
    )

    /**
     * Blocked network exception for the user
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     * @property cause Throwable the cause of the error.
     */
    class Blocked(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 303 // HTTP code for a blocked user
    )

    /**
     * Force the user to update his app before continuing.
     *
     * @property resourceTitle String resource ID of the error title.
     * @property resourceMessage String resource ID of the error message.
     * @property cause Throwable the cause of the error.
     */
    class ForceUpdate(
        resourceTitle: Int,
        resourceMessage: Int,
        message: String? = null,
        cause: Throwable
    ) : NetworkException(
        resourceTitle = resourceTitle,
        resourceMessage = resourceMessage,
        message = message,
        cause = cause,
        code = 426 // HTTP code for a required update
    )

}
