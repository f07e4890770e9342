/*
 * Exposes one ObjectType named ReportContentResponse, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReportContentResponseType {
  val type: ObjectType = ObjectType(
        "ReportContentResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
