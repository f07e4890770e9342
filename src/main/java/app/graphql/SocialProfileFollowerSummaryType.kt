package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Descriptor only; the name string must match the schema type exactly.
 */
object SocialProfileFollowerSummaryType {
  val type: ObjectType = ObjectType(
        "SocialProfileFollowerSummary",
        EmptyList,
        EmptyList,
        EmptyList
      )}
