@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The response to storing a ticket provider authentication token.
 */
public object StoreTicketProviderAuthenticationTokenResponseType {
  /**
   * Only the name string is set. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("StoreTicketProviderAuthenticationTokenResponse", emptyList(),
      emptyList(), emptyList())
}
