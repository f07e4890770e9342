@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * A type that describes a business.
 */
public object BusinessType {
  /**
   * Built once, on first access to the object. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("Business", emptyList(), emptyList(), emptyList())
}
