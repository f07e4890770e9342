/*
 * Declares the GraphQL object type PaymentCompletedScreen for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PaymentCompletedScreenType {
    val type: ObjectType =
            ObjectType("PaymentCompletedScreen", emptyList(), emptyList(), emptyList())
}
