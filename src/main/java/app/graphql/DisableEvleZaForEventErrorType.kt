package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for DisableEvleZaForEventError, which declares no interfaces.
 */
object DisableEvleZaForEventErrorType {
  val type: ObjectType get() = Types.DisableEvleZaForEventErrorInterface

  object Types {
    val DisableEvleZaForEventErrorInterface = ObjectType.Builder("DisableEvleZaForEventError").build()
  }
}
