/*
 * Maps the GraphQL scalar Date to java.time.LocalDate, which holds a date without a time or zone.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object DateScalarType {
    val type: CustomScalarType = CustomScalarType("Date", "java.time.LocalDate")
}
