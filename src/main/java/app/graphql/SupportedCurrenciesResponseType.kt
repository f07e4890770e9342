package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Only the type name is given, and the three lists are passed empty.
 */
object SupportedCurrenciesResponseType {
  val `type`: ObjectType = ObjectType(name = "SupportedCurrenciesResponse", EmptyList, EmptyList,
      EmptyList)
}
