package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Response descriptor; declares no interfaces, key fields or embedded fields.
 */
object AcceptFollowUserRequestResponseType {
  val type: ObjectType = ObjectType(
        "AcceptFollowUserRequestResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
