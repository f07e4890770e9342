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
    override fun wrapData(data: D): T?
    override fun variables(): V
    /**
     * All four parse overloads may throw IOException while reading; each yields g_2 wrapping a
     * nullable T.
     */
    @Throws(IOException::class)
    fun parse(source: ByteString): Response<T?>
    @Throws(IOException::class)
    fun parse(source: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T?>
    @Throws(IOException::class)
    fun parse(source: BufferedSource): Response<T?>
    @Throws(IOException::class)
    fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T?>
    fun composeRequestBody(): ByteString
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
    /**
     * Only Query declares this flagged overload; Mutation and Subscription build bodies from
     * adapters alone.
     */
    fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString

    override fun responseFieldMapper(): ResponseFieldMapper<D>
}
