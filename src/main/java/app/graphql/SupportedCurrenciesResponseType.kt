/*
 * Names the SupportedCurrenciesResponse object type; nothing beyond the name is given, so every
 * list is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SupportedCurrenciesResponseType {
  val `type`: ObjectType = ObjectType(name = "SupportedCurrenciesResponse", emptyList(), emptyList(),
      emptyList())
}
