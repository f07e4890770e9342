/*
 * Exposes a single ObjectType for "OrderError", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrderErrorType {
    val type = ObjectType("OrderError", listOf(), listOf(), listOf())
}
