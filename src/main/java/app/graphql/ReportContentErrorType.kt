/*
 * Exposes one ObjectType named "ReportContentError"; all three constructor lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReportContentErrorType {
    val type = ObjectType("ReportContentError", listOf(), listOf(), listOf())
}
