package com.apollographql.apollo2.api

import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo2.api.OperationName
import com.apollographql.apollo2.api.Response
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo2.api.internal.ResponseFieldMapper
import java.io.IOException

/**
 * Apollo Mutation interface
 */
interface Mutation<D : Operation.Data, T : Any, V : Operation.Variables> : Operation<D, T, V> {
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
    /**
     * Differs from the override below only by taking no ScalarTypeAdapters.
     */
    override fun composeRequestBody(): ByteString
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
    /**
     * The flagged overload that Operation asks for, built by the library's composer from the same
     * adapters.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun responseFieldMapper(): ResponseFieldMapper<D>
}
