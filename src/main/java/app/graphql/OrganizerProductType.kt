/*
 * Declares OrganizerProduct as implementing NodeInterfaceType and builds named argument
 * definitions for country code, payment method ID and quantity, each with only its name set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object OrganizerProductType {
  /**
   * Both this and countryCodeAltField build an argument named countryCode, with nothing else set
   * on either one.
   */
  val countryCodeField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("countryCode").build()

  val countryCodeAltField: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("countryCode").build()

  val paymentMethodId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("paymentMethodId").build()

  val quantity: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("quantity").build()

  val `type`: ObjectType = ObjectType(name = "OrganizerProduct", emptyList(),
      listOf(NodeInterfaceType.type), emptyList())
}
