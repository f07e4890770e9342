/*
 * Declares the GraphQL object type TagAsset for Apollo, implementing no interfaces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TagAssetType {
    val type: ObjectType =
            ObjectType("TagAsset", emptyList(), emptyList(), emptyList())
}
