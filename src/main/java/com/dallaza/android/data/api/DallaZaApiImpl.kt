/*
 * Runs Apollo queries and mutations, retries transient failures, turns Apollo exceptions into
 * DallaZaApiError subclasses and reports each thrown error to the logger. A call passes from
 * executeAndLog to runOperation and then to executeWithRetry. Mutations also pass through
 * executeAndCheckErrors, so GraphQL errors in the response become DallaZaApiResponseError; queries
 * skip that check. After a call that does not throw, the device token is updated, and a null data
 * field then raises DallaZaDataNotPresentError.
 */
package com.dallaza.android.data.api

import app.api.impl.RetryEmitter
import app.api.impl.RetryPredicate
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiError.DallaZaApiHttpError
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiError.DallaZaApiNetworkError
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiError.DallaZaApiResponseError
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiError.DallaZaApiUnknownError
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiResponse
import com.dallaza.android.data.api.DallaZaApi.DallaZaDataNotPresentError
import devices.DeviceManager
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single
import java.util.concurrent.CancellationException
import app.logging.Logger2 as Logger

/**
 * cache is used only to update the device token after each call that did not throw.
 */
class DallaZaApiImpl(
    private val apolloClient: ApolloClient,
    private val logger: Logger,
    private val cache: DeviceManager,
) : DallaZaApi {

    override suspend fun queryOrThrow(query: Query<*>): DallaZaApiResponse<*> {
        logger.log(message = "Apollo::queryOrThrow : ${query.name()}")

        val apolloResponse = executeAndLog {
            runOperation(query.name()) { apolloClient.query(query).execute() }
        }
        // This runs before the null-data check, so a response without data still updates the
        // token.
        cache.updateDeviceToken()
        return DallaZaApiResponse(
            (apolloResponse.data
                ?: throw DallaZaDataNotPresentError()),
        )
    }

    /**
     * The cast to D is unchecked; it holds because the data comes from executing this same
     * mutation.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <D : Mutation.Data> mutationOrThrow(
        mutation: Mutation<D>,
    ): DallaZaApiResponse<D> {
        logger.log(message = "Apollo::mutationOrThrow : ${mutation.name()}")

        val apolloResponse = executeAndLog {
            executeAndCheckErrors {
                runOperation(mutation.name()) { apolloClient.mutation(mutation).execute() }
            }
        }
        cache.updateDeviceToken()

        return DallaZaApiResponse(
            (apolloResponse.data
                ?: throw DallaZaDataNotPresentError()) as D,
        )
    }

    /**
     * Reports any throwable to the logger, cancellation included, then rethrows it unchanged.
     */
    private suspend fun executeAndLog(block: suspend () -> ApolloResponse<*>): ApolloResponse<*> {
        try {
            return block()
        } catch (error: Throwable) {
            logger.reportException(error)
            throw error
        }
    }

    private suspend fun executeAndCheckErrors(block: suspend () -> ApolloResponse<*>): ApolloResponse<*> {
        val response = block()
        val errors = response.errors

        // Return early if no errors were returned
        if (errors.isNullOrEmpty()) return response

        // Only the first GraphQL error is surfaced; its message becomes the cause's message and
        // its extensions are kept for callers.
        val error = errors.first()
        throw DallaZaApiResponseError(
            Exception(error.message),
            error.extensions,
        )
    }

    private suspend fun executeWithRetry(
        executeCall: suspend () -> ApolloResponse<*>,
    ): ApolloResponse<*> {
        // These are the HTTP request-timeout, bad-gateway, service-unavailable and gateway-timeout
        // statuses handed to the retry predicate.
        val retryStatusCodes = listOf(408, 502, 503, 504)
        val predicate = RetryPredicate(retryStatusCodes)
        // retryWhen restarts the flow while the predicate returns true for the cause and attempt
        // number, and single() requires exactly one emitted response.
        return flow(RetryEmitter(executeCall))
            .retryWhen { cause, attempt -> predicate(cause, attempt) }
            .single()
    }

    private suspend fun runOperation(
        operationName: String,
        callable: suspend () -> ApolloResponse<*>,
    ): ApolloResponse<*> {
        try {
            // Apollo can return a response that carries an exception instead of throwing it;
            // rethrowing it here lets the catches below map it.
            return executeWithRetry { callable() }
                .also { it.exception?.let { throw it } }
        } catch (e: ApolloNetworkException) {
            logger.log("DallaZaApi : Operation $operationName caused ${ApolloNetworkException::class.java.name}")
            throw DallaZaApiNetworkError(e)
        } catch (e: ApolloHttpException) {
            logger.log("DallaZaApi : Operation $operationName caused ${ApolloHttpException::class.java.name}")
            throw DallaZaApiHttpError(e)
        } catch (e: Exception) {
            // Cancellation is left out of the log line.
            if (e !is CancellationException) {
                logger.log("DallaZaApi : Operation $operationName caused ${e.javaClass.name}")
            }
            throw DallaZaApiUnknownError(e)
        }
    }
}
