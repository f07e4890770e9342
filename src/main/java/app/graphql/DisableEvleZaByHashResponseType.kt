package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for DisableEvleZaByHashResponse, which declares no interfaces.
 */
object DisableEvleZaByHashResponseType {
  val type: ObjectType get() = Types.DisableEvleZaByHashResponseInterface

  object Types {
    val DisableEvleZaByHashResponseInterface = ObjectType.Builder("DisableEvleZaByHashResponse").build()
  }
}
