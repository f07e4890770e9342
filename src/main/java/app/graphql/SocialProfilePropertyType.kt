package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Descriptor only; renaming the string breaks matching against the schema.
 */
object SocialProfilePropertyType {
  val type: ObjectType = ObjectType(
        "SocialProfileProperty",
        EmptyList,
        EmptyList,
        EmptyList
      )}
