/*
 * Describes the GraphQL object type CaseAttachment, with no interfaces declared.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseAttachmentType {
  val type: ObjectType = ObjectType.Builder(
      name = "CaseAttachment"
  ).build()
}
