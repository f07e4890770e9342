package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for InsuranceOptionDisclaimer, which declares no interfaces.
 */
object InsuranceOptionDisclaimerType {
  object Types {
    val InsuranceOptionDisclaimerInterface = ObjectType.Builder("InsuranceOptionDisclaimer").build()
  }
}
