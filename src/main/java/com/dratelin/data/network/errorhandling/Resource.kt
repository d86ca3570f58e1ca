package com.dratelin.data.network.errorhandling

/**
 * Class that is responsible for holding values and types of the network response.
 */
sealed class Resource<out T> {

    /**
     * Get data department according for success situation.
     *
     * @return T? data of the network response.
     */
    fun <T> element(): T? {
        // The cast is unchecked, so a wrong T only fails where the caller uses the value;
        // non-success states return null.
        return (this as? Success<T>)?.data
    }

    /**
     * Check if the network response was success or not.
     *
     * @return Boolean whether the network request was success or not.
     */
    fun isSuccess(): Boolean {
        return this is Success<*>
    }

    /**
     * The same check, for callers that read it as a property.
     */
    val isSuccess: Boolean
        @JvmName("isSuccessful") get() = isSuccess()

    /**
     * Success network response.
     *
     * @property data T value of the response.
     */
    data class Success<out T>(
        val data: T
    ) : Resource<T>()

    /**
     * Error network response.
     *
     * @property error NetworkException value of the response.
     */
    data class Error(
        val error: NetworkException
    ) : Resource<Nothing>()

    /**
     * Loading network response.
     *
     * @property show Boolean whether the loading is shown or not.
     */
    data class Loading(
        val show: Boolean
    ) : Resource<Nothing>()

}
