/*
 * Builds the nested GraphQL selection set for an event detail result, with eventDetailFields at
 * the bottom as the root. Each field that returns an object points through .selections to a list
 * declared above it here or in another selection object. Kotlin initialises an object's vals top
 * to bottom, so a list must be declared before any list that embeds it. Declared below its user,
 * it would still be null when embedded.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeBuyerWarningType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.OrganizerBrandType
import app.graphql.SealedEventInformationType
import app.graphql.SeatingOptionsType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EventSelections8 {
    /**
     * __typename is fetched next to the fragment so the returned type can be matched against
     * typeCondition. The SeatSelections fields apply only to SeatingOptions, the single type in
     * possibleTypes.
     */
    val seatingOptionsTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "SeatingOptions",
                possibleTypes = listOf("SeatingOptions"),
            )
                .selections(SeatSelections.seatFields)
                .build(),
        )

    /**
     * Sub-selection for city inside seatingOptionFields, so only the city's name is fetched; it
     * must stay above that list.
     */
    val seatingNameFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        )

    /**
     * Applied to the location field of sealedEventFields: the location's own name plus its
     * required city object.
     */
    val seatingOptionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("city", CityType.type.notNull())
                .selections(seatingNameFields)
                .build(),
        )

    /**
     * Same __typename-plus-fragment shape as seatingOptionsTypeSelections, here gating
     * TagSelections.tagProviderSelections on SealedEventInformation.
     */
    val sealedEventTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "SealedEventInformation",
                possibleTypes = listOf("SealedEventInformation"),
            )
                .selections(TagSelections.tagProviderSelections)
                .build(),
        )

    /**
     * Read for each organizerBrands entry: a required name and a termsAndConditionsUrl that may be
     * null.
     */
    val sealedInfoFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("termsAndConditionsUrl", StringScalarType.type).build(),
        )

    /**
     * location and sealedTicketingInformation are nullable, so their nested lists are read only
     * when present. organizerBrands is list().notNull(), i.e. [OrganizerBrand]!: the list must be
     * present, possibly empty, while its entries may be null.
     */
    val sealedEventFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("hasOngoingEventType", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("location", LocationType.type)
                .selections(seatingOptionFields)
                .build(),
            CompiledField.Builder("sealedTicketingInformation", SealedEventInformationType.type)
                .selections(sealedEventTypeSelections)
                .build(),
            CompiledField.Builder("maximumPercentage", IntScalarType.type).build(),
            CompiledField.Builder("organizerBrands", OrganizerBrandType.type.list().notNull())
                .selections(sealedInfoFields)
                .build(),
        )

    val buyerWarningFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    /**
     * startDate is required while endDate and buyerWarning may be null, so a result can lack an
     * end date or a warning.
     */
    val eventDetailFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
            CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
            CompiledField.Builder("seatingOptions", SeatingOptionsType.type.notNull())
                .selections(seatingOptionsTypeSelections)
                .build(),
            CompiledField.Builder("event", EventType2.type.notNull())
                .selections(sealedEventFields)
                .build(),
            CompiledField.Builder("buyerWarning", EventTypeBuyerWarningType.type)
                .selections(buyerWarningFields)
                .build(),
        )
}
