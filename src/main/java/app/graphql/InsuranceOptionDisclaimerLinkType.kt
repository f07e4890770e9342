/*
 * Holds one ObjectType for InsuranceOptionDisclaimerLink, built once when the object is first
 * accessed and then reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object InsuranceOptionDisclaimerLinkType {
  val insuranceOptionDisclaimerLinkType: ObjectType =
      ObjectType("InsuranceOptionDisclaimerLink", listOf(), listOf(), listOf())
}
