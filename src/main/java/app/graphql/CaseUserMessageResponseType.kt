package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for CaseUserMessageResponse, which declares no interfaces.
 */
object CaseUserMessageResponseType {
  object Types {
    val CaseUserMessageResponseInterface = ObjectType.Builder("CaseUserMessageResponse").build()
  }
}
