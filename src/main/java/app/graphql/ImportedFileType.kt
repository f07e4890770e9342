/*
 * Declares the ImportedFile object type, which implements the Node interface type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ImportedFileType {
  val type: ObjectType = ObjectType(
      "ImportedFile",
      emptyList(),
      listOf(NodeInterfaceType.type),
      emptyList()
  )
}
