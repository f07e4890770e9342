/*
 * Names the CallToAction object type; its three list arguments are all empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CallToActionType {
  val `type`: ObjectType = ObjectType(name = "CallToAction", emptyList(), emptyList(), emptyList())
}
