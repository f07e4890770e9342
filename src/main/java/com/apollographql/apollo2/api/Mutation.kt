package com.apollographql.apollo2.api

import c2.i
import c2.j
import g.d.a.i.f
import g.d.a.i.g_2
import g.d.a.i.j.k
import java.io.IOException

/**
 * Apollo Mutation interface
 */
interface Mutation<D : Operation.a, T : Any, V : Operation.Variables> : Operation<D, T, V> {
    override fun name(): f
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
    fun parse(source: j): g_2<T?>
    @Throws(IOException::class)
    fun parse(source: j, scalarTypeAdapters: ScalarTypeAdapters): g_2<T?>
    @Throws(IOException::class)
    fun parse(source: i): g_2<T?>
    @Throws(IOException::class)
    fun parse(source: i, scalarTypeAdapters: ScalarTypeAdapters): g_2<T?>
    /**
     * Differs from the override below only by taking no ScalarTypeAdapters.
     */
    fun composeRequestBody(): j
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): j
    override fun responseFieldMapper(): k<D>
}
