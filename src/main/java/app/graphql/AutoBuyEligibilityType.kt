/*
 * Exposes one ObjectType named "AutoBuyEligibility"; the suppression lets it call the library's
 * hidden constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AutoBuyEligibilityType {
    val type = ObjectType("AutoBuyEligibility", listOf(), listOf(), listOf())
}
