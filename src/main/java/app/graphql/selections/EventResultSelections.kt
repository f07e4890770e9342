/*
 * Declares static Apollo compiled selection trees describing which fields an event result
 * requests; Apollo's runtime reads them rather than running them. eventFields lists the event's
 * scalar fields and nests countryFragmentSelections under its non-null country field. That list in
 * turn pulls in CurrencySelections.currencyFields through a Country inline fragment. Object
 * properties initialize from top to bottom, so countryFragmentSelections has to stay declared
 * above eventFields; moved below, eventFields would capture a null reference.
 */
package app.graphql.selections

import com.apollographql.apollo.api.notNull

object EventResultSelections {
    /**
     * Selects __typename beside the inline fragment so the returned concrete type can be matched
     * against possibleTypes. With only "Country" listed, the currency fields apply just when
     * __typename is "Country".
     */
    val countryFragmentSelections: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder(
                typeCondition = "Country",
                possibleTypes = listOf("Country"),
            ).selections(app.graphql.selections.CurrencySelections.currencyFields).build(),
        )
    /**
     * Nullability follows the wrappers. id, name, startDate, country, isVerified and
     * hasOngoingEventType are wrapped in notNull(), while endDate, locationName and cityName stay
     * nullable.
     */
    val eventFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "id",
                type = app.graphql.IdScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "name",
                type = app.graphql.StringScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "startDate",
                type = app.graphql.DateTimeScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "endDate",
                type = app.graphql.DateTimeScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "locationName",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "cityName",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "country",
                type = app.graphql.CountryType.type.notNull(),
            ).selections(countryFragmentSelections).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "isVerified",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "hasOngoingEventType",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
        )
}
