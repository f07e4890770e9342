/*
 * Exposes the MoneyMachineError schema type, built once in Types with no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object MoneyMachineErrorType {
  val type: ObjectType get() = Types.MoneyMachineErrorInterface

  object Types {
    val MoneyMachineErrorInterface = ObjectType.Builder("MoneyMachineError").build()
  }
}
