@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The error for creating an event from a URL.
 */
public object CreateEventFromUrlErrorType {
  /**
   * Built once, on first access to the object. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("CreateEventFromUrlError", emptyList(), emptyList(), emptyList())
}
