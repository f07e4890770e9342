@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.InterfaceType

/**
 * Represents an entity that can be reacted to.
 */
public object ReactableInterfaceType {
  /**
   * Interface type built once, on first access. All three list arguments are empty.
   */
  public val type: InterfaceType = InterfaceType("Reactable", emptyList(), emptyList(), emptyList())
}
