/*
 * Exposes one ObjectType named "VerifyEmailResponse"; all three constructor lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object VerifyEmailResponseType {
    val type = ObjectType("VerifyEmailResponse", listOf(), listOf(), listOf())
}
