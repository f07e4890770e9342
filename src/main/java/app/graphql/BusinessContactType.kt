/*
 * Names the BusinessContact object type, passing an empty list for every other argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object BusinessContactType {
  val `type`: ObjectType = ObjectType(name = "BusinessContact", emptyList(), emptyList(), emptyList())
}
