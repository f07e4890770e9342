package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name string must match the schema's ConsentResponse; no interfaces are declared.
 */
object ConsentResponseType {
  val type: ObjectType = ObjectType(
        "ConsentResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
