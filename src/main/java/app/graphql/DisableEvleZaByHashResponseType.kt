package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for DisableEvleZaByHashResponse, which declares no interfaces.
 */
object DisableEvleZaByHashResponseType {
  object Types {
    val DisableEvleZaByHashResponseInterface = ObjectType.Builder("DisableEvleZaByHashResponse").build()
  }
}
