package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Error descriptor with empty key, interface and embedded lists.
 */
object FollowUserErrorType {
  val type: ObjectType = ObjectType(
        "FollowUserError",
        EmptyList,
        EmptyList,
        EmptyList
      )}
