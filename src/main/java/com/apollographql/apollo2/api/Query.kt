package com.apollographql.apollo2.api

import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo2.api.OperationName
import com.apollographql.apollo2.api.Response
import com.apollographql.apollo2.api.internal.ResponseFieldMapper
import java.io.IOException

/**
 * Apollo Query interface
 */
interface Query<D : Operation.Data, T : Any, V : Operation.Variables> : Operation<D, T, V> {
    override fun name(): OperationName
    override fun operationId(): String
    override fun queryDocument(): String
    /**
     * May return null, so callers must handle data that cannot be wrapped.
     */
    override fun wrapData(data: D?): T?
    override fun variables(): V
    /**
     * All four parse overloads may throw IOException while reading; each yields a Response
     * wrapping T.
     */
    @Throws(IOException::class)
    override fun parse(source: ByteString): Response<T>
    @Throws(IOException::class)
    override fun parse(source: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T>
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<T>
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T>
    override fun composeRequestBody(): ByteString
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
    /**
     * Query leaves this flagged overload to each operation; Mutation and Subscription build it
     * from the adapters through the library's composer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString

    override fun responseFieldMapper(): ResponseFieldMapper<D>
}
