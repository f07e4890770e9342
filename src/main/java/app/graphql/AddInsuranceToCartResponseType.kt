@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The response for adding insurance to the cart.
 */
public object AddInsuranceToCartResponseType {
  /**
   * Built once, on first access to the object. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("AddInsuranceToCartResponse", emptyList(), emptyList(), emptyList())
}
