package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for EvleZaForDatesResponse, which declares no interfaces.
 */
object EvleZaForDatesResponseType {
  object Types {
    val EvleZaForDatesResponseInterface = ObjectType.Builder("EvleZaForDatesResponse").build()
  }
}
