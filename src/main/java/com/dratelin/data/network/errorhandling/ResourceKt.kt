@file:JvmName("ResourceKt")

package com.dratelin.data.network.errorhandling

import com.dratelin.data.R
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.google.gson.Gson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

private const val HTTP_CODE_CLIENT_START = 400
private const val HTTP_CODE_CLIENT_END = 499
private const val HTTP_CODE_SERVER_START = 500
private const val HTTP_CODE_SERVER_END = 599
private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
private const val HTTP_CODE_SERVER_USER_BLOCKED = 303

/**
 * Try the blocking operation, this runs a safe network call, which mean wrapping it on
 * try-catch block and catching the exception to format it in a generic way.
 *
 * @param func Function the blocking operation that might throw an exception.
 * @return Resource the result of the operation whether it is [Resource.Success] or [Resource.Error].
 */
inline fun <T> tryResource(func: () -> BaseWrapper<T>): Resource<BaseWrapper<T>> {
    return try {
        val response = func()
        // These messages count as success so that empty results reach the caller as data rather
        // than as a Business error.
        if (response.success == true || response.message == "No Results"
            || response.message == "Not found" || response.message == "غير موجود"
        ) {
            Resource.Success(response)
        } else {
            // Business keeps the server's own message and code, while its resources point to the
            // generic unexpected message.
            Resource.Error(NetworkException.Business(response.message, response.code))
        }
    } catch (ex: Exception) {
        Resource.Error(getRequestException(ex))
    }
}

/**
 * Try the blocking operation, this runs a safe network call, which mean wrapping it on
 * try-catch block and catching the exception to format it in a generic way.
 *
 * @param func Function the blocking operation that might throw an exception.
 * @return Resource the result of the operation whether it is [Resource.Success] or [Resource.Error].
 */
inline fun tryNoContentResource(func: () -> NoContentBaseWrapper): Resource<NoContentBaseWrapper> {
    return try {
        val response = func()
        // Only "No Results" is treated as success here, unlike tryResource.
        if (response.success == true || response.message == "No Results") {
            Resource.Success(response)
        } else {
            Resource.Error(NetworkException.Business(response.message, response.code))
        }
    } catch (ex: Exception) {
        Resource.Error(getRequestException(ex))
    }
}

/**
 * Try the blocking operation, this runs a safe network call, which mean wrapping it on
 * try-catch block and catching the exception to format it in a generic way.
 *
 * @param func Function the blocking operation that might throw an exception.
 * @return Resource the result of the operation whether it is [Resource.Success] or [Resource.Error].
 */
fun <T> tryThirdPartyResource(func: () -> T): Resource<T> {
    return try {
        val response = func()
        // Third-party responses have no success flag, so any value that returns without throwing
        // counts as success.
        Resource.Success(response)
    } catch (ex: Exception) {
        Resource.Error(getRequestException(ex))
    }
}

/**
 * Runs the block and returns its Resource; an exception it throws becomes a [Resource.Error].
 */
inline fun <T> getRequest(block: () -> Resource<T>): Resource<T> = try {
    block()
} catch (ex: Exception) {
    Resource.Error(ex.getRequestException())
}

/**
 * [getRequestException] called on the exception itself, in both the function and property forms.
 */
@JvmName("requestExceptionOf")
fun Throwable.getRequestException(): NetworkException = getRequestException(this)

val Throwable.requestException: NetworkException
    @JvmName("requestExceptionValue") get() = getRequestException(this)

/**
 * Get the exception mapped from [Throwable] to [NetworkException] with a friendly message and
 * title to be both shown.
 *
 * @param cause Throwable the exception that we are going to handle.
 * @return NetworkException the request exception.
 */
fun getRequestException(cause: Throwable): NetworkException {
    // Order matters: JSON exceptions are matched as Update and the Internet branch comes after
    // them, so parsing failures are not reported as connectivity errors.
    return when (cause) {
        is HttpException -> handleHttpException(cause)
        is SocketTimeoutException -> NetworkException.Timeout(
            resourceTitle = R.string.err_network_timeout_title,
            resourceMessage = R.string.err_network_timeout_message,
            cause = cause
        )
        is JsonDataException, is JsonEncodingException -> NetworkException.Update(
            resourceTitle = R.string.err_update_title,
            resourceMessage = R.string.err_update_message,
            cause = cause
        )
        is IOException -> NetworkException.Internet(
            resourceTitle = R.string.err_network_internet_title,
            resourceMessage = R.string.err_network_internet_message,
            cause = cause
        )
        else -> {
            NetworkException.Unexpected(
                resourceTitle = R.string.err_network_unexpected_title,
                resourceMessage = R.string.err_network_unexpected_message,
                cause = cause
            )
        }
    }
}

private fun handleHttpException(cause: HttpException): NetworkException {
    return when (cause.code()) {
        // 426 sits inside the client range, so it must be matched before the 400..499 branch or
        // ForceUpdate would never be produced.
        HTTP_CODE_SERVER_FORCE_UPDATE -> {
            // The error body is read once and parsed for the server message; a null or empty body
            // leaves the message null.
            val error: BaseWrapper<*>? =
                runCatching { Gson().fromJson(cause.response()?.errorBody()?.string(), BaseWrapper::class.java) }.getOrNull()
            NetworkException.ForceUpdate(
                resourceTitle = R.string.err_update_title,
                resourceMessage = R.string.err_update_message,
                message = error?.message,
                cause = cause
            )
        }
        in HTTP_CODE_CLIENT_START..HTTP_CODE_CLIENT_END -> NetworkException.Client(
            resourceTitle = R.string.err_network_client_title,
            resourceMessage = R.string.err_network_client_message,
            cause = cause
        )
        in HTTP_CODE_SERVER_START..HTTP_CODE_SERVER_END -> NetworkException.Server(
            resourceTitle = R.string.err_network_server_title,
            resourceMessage = R.string.err_network_server_message,
            cause = cause
        )
        // 303 lies outside both ranges, so its position here is safe; any other code ends in
        // Unexpected.
        HTTP_CODE_SERVER_USER_BLOCKED -> {
            val error: BaseWrapper<*>? =
                runCatching { Gson().fromJson(cause.response()?.errorBody()?.string(), BaseWrapper::class.java) }.getOrNull()
            NetworkException.Blocked(
                resourceTitle = R.string.err_network_server_user_blocked_title,
                resourceMessage = R.string.err_network_server_user_blocked_message,
                message = error?.message,
                cause = cause
            )
        }
        else -> {
            NetworkException.Unexpected(
                resourceTitle = R.string.err_network_unexpected_title,
                resourceMessage = R.string.err_network_unexpected_message,
                cause = cause
            )
        }
    }
}
