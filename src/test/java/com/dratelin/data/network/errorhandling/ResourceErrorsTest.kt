/*
 * Checks how the error-handling code turns results and failures into Resource values and
 * NetworkException kinds. tryResource and tryNoContentResource wrap a block's result or exception.
 * error unwraps a Resource.Error. http builds a Retrofit HttpException with a chosen status and
 * JSON body for getRequestException to classify.
 */
package com.dratelin.data.network.errorhandling

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.squareup.moshi.JsonDataException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class ResourceErrorsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * OkHttp's Response.Builder needs a request, protocol, code and message before build, hence
     * the local URL and the empty message.
     */
    private fun http(code: Int, body: String = "{}") = HttpException(
        Response.error<Any>(
            body.toResponseBody("application/json".toMediaType()),
            okhttp3.Response.Builder().code(code).message("").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://127.0.0.1/").build()).build()
        )
    )

    /**
     * A success throws ClassCastException here, failing the test at the cast.
     */
    private fun error(resource: Resource<*>) = (resource as Resource.Error).error

    @Test
    fun serverMessagesForNoResultsAreEmptySuccessAndOthersBusinessErrors() {
        // With success false, the messages "No Results" and "Not found" still count as success;
        // any other message becomes a Business error carrying that message.
        assertTrue(tryResource { BaseWrapper<String>(success = false, message = "No Results") }.isSuccess())
        assertTrue(tryResource { BaseWrapper<String>(success = false, message = "Not found") }.isSuccess())
        val business = error(tryResource { BaseWrapper<String>(success = false, message = "Wrong password", code = 401) })
        assertTrue(business is NetworkException.Business)
        assertEquals("Wrong password", business.message)
        // the no-content form takes only "No Results" as empty success
        assertTrue(tryNoContentResource { NoContentBaseWrapper(false, "No Results") }.isSuccess())
        assertTrue(error(tryNoContentResource { NoContentBaseWrapper(false, "Not found") }) is NetworkException.Business)
    }

    @Test
    fun failuresMapToTitledErrorsReadFromTheResources() {
        // SocketTimeoutException is itself an IOException, so this assertion and the next show
        // that timeouts are told apart from other I/O failures.
        val timeout = error(tryResource<String> { throw SocketTimeoutException() })
        assertTrue(timeout is NetworkException.Timeout)
        // resourceTitle is a string resource id, read here through the context.
        assertEquals("Timed out", context.getString(timeout.resourceTitle))
        assertTrue(error(tryResource<String> { throw IOException() }) is NetworkException.Internet)
        assertTrue(error(tryResource<String> { throw JsonDataException() }) is NetworkException.Update)
        assertTrue(error(tryResource<String> { throw IllegalStateException() }) is NetworkException.Unexpected)
    }

    @Test
    fun httpCodesMapToForceUpdateBlockedClientAndServer() {
        // For 426 and 303 the exception's message is taken from the error body's message field.
        val update = http(426, """{"message":"Please update"}""").getRequestException()
        assertTrue(update is NetworkException.ForceUpdate)
        assertEquals("Please update", update.message)
        val blocked = http(303, """{"message":"Blocked"}""").getRequestException()
        assertTrue(blocked is NetworkException.Blocked)
        assertEquals("Blocked", blocked.message)
        assertTrue(http(404).getRequestException() is NetworkException.Client)
        assertTrue(http(503).getRequestException() is NetworkException.Server)
    }
}
