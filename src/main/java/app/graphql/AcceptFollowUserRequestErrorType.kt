package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Error type descriptor; it implements no interfaces and declares no key fields.
 */
object AcceptFollowUserRequestErrorType {
  val type: ObjectType = ObjectType(
        "AcceptFollowUserRequestError",
        EmptyList,
        EmptyList,
        EmptyList
      )}
