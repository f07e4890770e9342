@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * An edge describes a draft ticket part of a draft ticket list.
 */
public object DraftTicketEdgeType {
  /**
   * Only the name string is set. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("DraftTicketEdge", emptyList(), emptyList(), emptyList())
}
