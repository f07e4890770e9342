/*
 * Holds one UserDataExportResponse ObjectType with empty key, interface and embedded-field lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UserDataExportResponseType {
  val userDataExportResponseType: ObjectType = ObjectType("UserDataExportResponse", listOf(),
      listOf(), listOf())
}
