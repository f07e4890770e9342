/*
 * Exposes a single ObjectType for "AutoBuyError", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutoBuyErrorType {
    val type = ObjectType("AutoBuyError", listOf(), listOf(), listOf())
}
