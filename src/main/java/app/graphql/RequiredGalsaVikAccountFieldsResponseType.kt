@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The required seller identity account fields response.
 */
public object RequiredGalsaVikAccountFieldsResponseType {
  /**
   * Only the name string is set. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("RequiredGalsaVikAccountFieldsResponse", emptyList(), emptyList(),
      emptyList())
}
