package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Only the type name is set, and every list argument is EmptyList.
 */
object ChangeSocialProfileBiographyResponseType {
  val `type`: ObjectType = ObjectType(name = "ChangeSocialProfileBiographyResponse", EmptyList,
      EmptyList, EmptyList)
}
