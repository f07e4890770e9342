/*
 * Maps the GraphQL scalar Currency to the app's Currency class, named by its qualified name.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object CurrencyScalarType {
    val type: CustomScalarType = CustomScalarType("Currency", "com.dallaza.android.core.model.Currency")
}
