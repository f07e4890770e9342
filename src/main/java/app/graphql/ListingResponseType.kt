package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * ListingResponse is registered by name, and all three lists are left empty.
 */
object ListingResponseType {
  val `type`: ObjectType = ObjectType(name = "ListingResponse", EmptyList, EmptyList, EmptyList)
}
