/*
 * Declares the app's GraphQL gateway: query and mutation calls that either return the operation's
 * data wrapped in a response or throw, together with the error types they throw.
 */
package com.dallaza.android.data.api

import androidx.annotation.Keep
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

interface DallaZaApi {

    suspend fun queryOrThrow(query: Query<*>): DallaZaApiResponse<*>

    suspend fun <D : Mutation.Data> mutationOrThrow(
        mutation: Mutation<D>
    ): DallaZaApiResponse<D>

    @Keep
    sealed class DallaZaApiError(
        override val cause: Exception
    ) : Exception() {

        @Keep class DallaZaApiNetworkError(cause: Exception) : DallaZaApiError(cause)

        @Keep class DallaZaApiHttpError(cause: Exception) : DallaZaApiError(cause)

        // extensions holds the GraphQL error's extensions map and may be null.
        @Keep
        class DallaZaApiResponseError(
            cause: Exception,
            val extensions: Map<String, Any?>?
        ) : DallaZaApiError(cause)

        @Keep class DallaZaApiUnknownError(cause: Exception) : DallaZaApiError(cause)
    }

    /**
     * Thrown when an operation completes without an exception but the response has no data.
     */
    class DallaZaDataNotPresentError : Exception()

    data class DallaZaApiResponse<D : Operation.Data>(val data: D)
}

/**
 * The typed form of [DallaZaApi.queryOrThrow] that the use cases call: the data is the query's own.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <D : Query.Data> DallaZaApi.query(query: Query<D>): DallaZaApi.DallaZaApiResponse<D> =
    queryOrThrow(query) as DallaZaApi.DallaZaApiResponse<D>
