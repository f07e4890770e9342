/*
 * Exposes the InsuranceOptionDisclaimer schema type, which declares no interfaces; type always
 * returns the same instance.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object InsuranceOptionDisclaimerType {
  val type: ObjectType get() = Types.InsuranceOptionDisclaimerInterface

  object Types {
    val InsuranceOptionDisclaimerInterface = ObjectType.Builder("InsuranceOptionDisclaimer").build()
  }
}
