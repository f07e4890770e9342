/*
 * Exposes one ObjectType named SocialProfileProperty, built with three empty lists. The
 * suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SocialProfilePropertyType {
  val type: ObjectType = ObjectType(
        "SocialProfileProperty",
        emptyList(),
        emptyList(),
        emptyList()
      )}
