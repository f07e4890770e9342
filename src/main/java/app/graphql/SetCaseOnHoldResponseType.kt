package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for the SetCaseOnHoldResponse object type, which declares no interfaces.
 */
object SetCaseOnHoldResponseType {
  object Types {
    val SetCaseOnHoldResponseInterface = ObjectType.Builder("SetCaseOnHoldResponse").build()
  }
}
