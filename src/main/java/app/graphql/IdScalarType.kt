/*
 * Maps the GraphQL scalar ID to the Kotlin class named in className.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object IdScalarType {
  val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "com.dallaza.android.core.model.id.ID"
  )
}
