package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Connection descriptor; key fields, interfaces and embedded fields are all empty.
 */
object FollowRequestConnectionType {
  val type: ObjectType = ObjectType(
        "FollowRequestConnection",
        EmptyList,
        EmptyList,
        EmptyList
      )}
