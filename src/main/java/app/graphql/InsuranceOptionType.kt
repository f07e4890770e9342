/*
 * Describes the InsuranceOption schema type, which declares no interfaces, and one argument
 * definition named toCurrency.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object InsuranceOptionType {
  val type: ObjectType get() = Types.InsuranceOptionInterface

  val toCurrencyVariable = CompiledArgumentDefinition.Builder("toCurrency").build()

  object Types {
    val InsuranceOptionInterface = ObjectType.Builder("InsuranceOption").build()
  }
}
