package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name must match the schema's TagAsset type exactly.
 */
object TagAssetType {
    val type: ObjectType =
            ObjectType("TagAsset", EmptyList, EmptyList, EmptyList)
}
