/*
 * Keeps one ObjectType named OrganizerCustomerField, built from that name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object OrganizerCustomerFieldType {
  val type: ObjectType = ObjectType(
    "OrganizerCustomerField",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
