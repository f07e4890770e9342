/*
 * Exposes a single ObjectType for "DraftError", built with all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftErrorType {
    val type = ObjectType("DraftError", listOf(), listOf(), listOf())
}
