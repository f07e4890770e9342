/*
 * Declares the GraphQL object type EventUploadWarning for Apollo, with no interfaces or other
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EventUploadWarningType {
    val type: ObjectType =
            ObjectType("EventUploadWarning", emptyList(), emptyList(), emptyList())
}
