package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Consent error descriptor; no interfaces, key fields or embedded fields.
 */
object ConsentErrorType {
  val type: ObjectType = ObjectType(
        "ConsentError",
        EmptyList,
        EmptyList,
        EmptyList
      )}
