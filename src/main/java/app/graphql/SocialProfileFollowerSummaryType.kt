/*
 * Exposes one ObjectType named SocialProfileFollowerSummary, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SocialProfileFollowerSummaryType {
  val type: ObjectType = ObjectType(
        "SocialProfileFollowerSummary",
        emptyList(),
        emptyList(),
        emptyList()
      )}
