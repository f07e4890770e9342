/*
 * Holds the ObjectType for UserConsent, named by the string and not by this object's name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UserConsentType2 {
  /**
   * A users consent
   */
  val userConsentType: ObjectType = ObjectType("UserConsent", listOf(), listOf(), listOf())
}
