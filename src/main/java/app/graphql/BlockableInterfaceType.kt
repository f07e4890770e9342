@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.InterfaceType

/**
 * Represents something that can be blocked.
 */
public object BlockableInterfaceType {
  /**
   * Interface type built once, on first access. All three list arguments are empty.
   */
  public val type: InterfaceType = InterfaceType("Blockable", emptyList(), emptyList(), emptyList())
}
