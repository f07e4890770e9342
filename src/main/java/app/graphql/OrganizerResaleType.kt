/*
 * Names the OrganizerResale object type, with all three list arguments left empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrganizerResaleType {
  val `type`: ObjectType = ObjectType(name = "OrganizerResale", emptyList(), emptyList(), emptyList())
}
