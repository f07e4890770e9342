/*
 * Names the SupportMessage object type, with emptyList() passed for all three lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SupportMessageType {
  val `type`: ObjectType = ObjectType(name = "SupportMessage", emptyList(), emptyList(), emptyList())
}
