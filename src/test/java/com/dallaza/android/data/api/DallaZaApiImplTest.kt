/*
 * Runs DallaZaApiImpl over the app's own Apollo client, with an OkHttp interceptor that answers
 * each request from a scripted list. One test checks that a 503 is followed by a retry and that
 * the later success refreshes the device token once. The other checks that GraphQL errors and HTTP
 * errors surface as different DallaZaApiError subtypes, with no token refresh.
 */
package com.dallaza.android.data.api

import apollo.ChangeUserPreferenceMutation
import apollo.GetViewerCommunicationPreferencesQuery
import app.di.ApolloClientProvider
import app.di.NetworkModule
import app.graphql.CommunicationChannelType
import app.graphql.ConsentType
import app.graphql.UserPreferenceInput
import app.logging.Logger2
import app.net.url.LocaleUrlProvider
import com.apollographql.apollo.api.Optional
import devices.DeviceManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class DallaZaApiImplTest {
    /**
     * Counts updateDeviceToken calls so a test can assert how many refreshes a call caused.
     */
    private class Devices : DeviceManager {
        var updates = 0
        override fun updateDeviceToken() {
            updates++
        }
    }

    /**
     * Logger that ignores every report.
     */
    private class Log : Logger2 {
        override fun reportException(throwable: Throwable) = Unit
        override fun reportMessage(message: String?) = Unit
        override fun report(name: String, params: Map<String, String>) = Unit
    }

    /** The API over the app's own Apollo client, whose HTTP calls get the given answers in turn. */
    private fun api(devices: Devices, vararg answers: Pair<Int, String>): DallaZaApiImpl {
        var call = 0
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            val (code, body) = answers[minOf(call++, answers.size - 1)]
            // The response is built here and chain.proceed is never called, so no request reaches
            // a network.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("HTTP $code")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return DallaZaApiImpl(ApolloClientProvider.createApolloClient(NetworkModule(), http, LocaleUrlProvider()), Log(), devices)
    }

    private val consentJson = """{"__typename":"UserConsent","type":"PRODUCT_NEWS","channel":"EMAIL","title":"News","description":"d","hasGivenConsent":true,"updatedAt":null}"""

    @Test
    fun aQueryIsRetriedAfterAnUnavailableServerAndThenRefreshesTheDeviceToken() = runBlocking {
        val devices = Devices()
        val data = """{"data":{"viewer":{"communicationPreferences":[$consentJson]}}}"""
        // The data read below can only come from the second, 200 answer, so the query must have
        // been sent again after the 503.
        val response = api(devices, 503 to "{}", 200 to data).queryOrThrow(GetViewerCommunicationPreferencesQuery())
        val viewer = (response.data as GetViewerCommunicationPreferencesQuery.Data).viewer!!
        assertEquals("News", viewer.communicationPreferences.single().userConsent.title)
        // The failure test expects no refreshes, so this single count comes with the successful
        // answer.
        assertEquals(1, devices.updates)
    }

    @Test
    fun failuresBecomeTypedErrorsAndLeaveTheDeviceTokenAlone() = runBlocking {
        val devices = Devices()
        val mutation = ChangeUserPreferenceMutation(UserPreferenceInput(CommunicationChannelType.EMAIL, ConsentType.PRODUCT_NEWS, true, Optional.Absent))
        try {
            // The HTTP status is 200, so the failure comes from the GraphQL errors array; the
            // server's message is expected as the cause's message.
            api(devices, 200 to """{"errors":[{"message":"Not allowed"}],"data":null}""").mutationOrThrow(mutation)
            fail("a GraphQL error must fail the mutation")
        } catch (e: DallaZaApi.DallaZaApiError) {
            assertTrue(e is DallaZaApi.DallaZaApiError.DallaZaApiResponseError)
            assertEquals("Not allowed", e.cause.message)
        }
        try {
            // 500 is the only answer, so every attempt the API makes gets it.
            api(devices, 500 to "{}").queryOrThrow(GetViewerCommunicationPreferencesQuery())
            fail("a server error must fail the query")
        } catch (e: DallaZaApi.DallaZaApiError) {
            assertTrue(e is DallaZaApi.DallaZaApiError.DallaZaApiHttpError)
        }
        // Neither failing call refreshed the device token.
        assertEquals(0, devices.updates)
    }
}
