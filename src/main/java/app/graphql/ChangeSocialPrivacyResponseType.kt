@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * The response to change social privacy information.
 */
public object ChangeSocialPrivacyResponseType {
  /**
   * Only the name string is set. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("ChangeSocialPrivacyResponse", emptyList(), emptyList(), emptyList())
}
