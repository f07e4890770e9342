package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The schema name must match exactly, and no interfaces are listed for it.
 */
object EventUploadWarningType {
    val type: ObjectType =
            ObjectType("EventUploadWarning", EmptyList, EmptyList, EmptyList)
}
