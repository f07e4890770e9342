/*
 * Names the ListingResponse object type, passing empty lists for its other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingResponseType {
  val `type`: ObjectType = ObjectType(name = "ListingResponse", emptyList(), emptyList(), emptyList())
}
