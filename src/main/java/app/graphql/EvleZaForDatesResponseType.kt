package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for EvleZaForDatesResponse, which declares no interfaces.
 */
object EvleZaForDatesResponseType {
  val type: ObjectType get() = Types.EvleZaForDatesResponseInterface

  object Types {
    val EvleZaForDatesResponseInterface = ObjectType.Builder("EvleZaForDatesResponse").build()
  }
}
