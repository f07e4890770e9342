/*
 * Exposes the CaseUserMessageResponse schema type; the type getter always returns the one instance
 * built in Types.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseUserMessageResponseType {
  val type: ObjectType get() = Types.CaseUserMessageResponseInterface

  object Types {
    val CaseUserMessageResponseInterface = ObjectType.Builder("CaseUserMessageResponse").build()
  }
}
