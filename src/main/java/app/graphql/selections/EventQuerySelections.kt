/*
 * Builds the compiled selection tree for an event-listing query, with eventFields as the root and
 * each object-typed field in it pointing at one of the smaller lists declared above it, so the
 * tree is assembled bottom-up. Union and polymorphic results are handled by requesting __typename
 * next to inline fragments, and each fragment's type condition decides which sub-selection applies
 * to a returned object. The properties of an object initialize in declaration order, so each list
 * must stay below every list it references here, or it would read that list before it is set.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CityType
import app.graphql.CountryCode
import app.graphql.CountryType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EnrichedEventCategoryType
import app.graphql.EventType2 as EventType
import app.graphql.FilterOptionUnionType
import app.graphql.FilterUnionType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.TagType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object EventQuerySelections {
    /**
     * Per-item selections for trendingEvents: __typename is always requested, and
     * LocationSelections.eventLocationSelections is applied only when the returned object's type
     * is Event.
     */
    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
        ).selections(LocationSelections.eventLocationSelections).build(),
    )

    val categorySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
    )

    /**
     * Used by the nullable city field, so name and id are required only when a city object is
     * actually returned.
     */
    val citySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    )

    /**
     * Used by the nullable country field; code is read as the CountryCode enum rather than a plain
     * string.
     */
    val countrySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("code", CountryCode.type.notNull()).build(),
    )

    /**
     * startDate is required but endDate is nullable, so a range can come back with no end date.
     */
    val dateRangeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
        CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
    )

    /**
     * Per-item selections for genres: besides __typename, ProfileSelections.profileSelections is
     * applied only to objects whose type is Tag.
     */
    val tagSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Tag",
            possibleTypes = listOf("Tag"),
        ).selections(ProfileSelections.profileSelections).build(),
    )

    val presetOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
    )

    /**
     * A SearchCityOption carries only a label, unlike PresetOption, which also carries a value, so
     * code reading options cannot expect a value from a city-search option.
     */
    val searchCityOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
    )

    /**
     * Per-item dispatch for a filter's options list: a PresetOption gets presetOptionSelections, a
     * SearchCityOption gets searchCityOptionSelections, and an option of any other type yields
     * only __typename.
     */
    val optionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PresetOption",
            possibleTypes = listOf("PresetOption"),
        ).selections(presetOptionSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "SearchCityOption",
            possibleTypes = listOf("SearchCityOption"),
        ).selections(searchCityOptionSelections).build(),
    )

    /**
     * Fields of a SelectFilter. selected is a non-null list of non-null strings, so it can be
     * empty but is never null and holds no null entries; inactiveLabel is the only nullable field
     * in this list.
     */
    val selectFilterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("inactiveLabel", StringScalarType.type).build(),
        CompiledField.Builder("selected", StringScalarType.type.notNull().list().notNull()).build(),
        CompiledField.Builder("multiple", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("options", FilterOptionUnionType.type.notNull().list().notNull())
            .selections(optionFragmentSelections)
            .build(),
    )

    /**
     * HiddenFilter exposes only name and selected, typed the same way as in selectFilterFields,
     * with no label or options.
     */
    val hiddenFilterFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("selected", StringScalarType.type.notNull().list().notNull()).build(),
    )

    /**
     * Dispatch for filters items: __typename plus one fragment per filter kind, so each returned
     * object is read with selectFilterFields or hiddenFilterFields according to its runtime type.
     */
    val filterFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "SelectFilter",
            possibleTypes = listOf("SelectFilter"),
        ).selections(selectFilterFields).build(),
        CompiledFragment.Builder(
            typeCondition = "HiddenFilter",
            possibleTypes = listOf("HiddenFilter"),
        ).selections(hiddenFilterFields).build(),
    )

    /**
     * Root of the tree: text fields first, then object fields, each bound to its sub-selection.
     * city, country and period are the only nullable entries, while trendingEvents, genres and
     * filters are non-null lists of non-null items. For example, filters resolves through
     * filterFragmentSelections and selectFilterFields down to optionFragmentSelections, three
     * levels below this list.
     */
    val eventFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("subtitle", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("description", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("image", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("eventsTitle", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("trendingEventsTitle", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("trendingEvents", EventType.type.notNull().list().notNull())
            .selections(eventFragmentSelections)
            .build(),
        CompiledField.Builder("category", EnrichedEventCategoryType.type.notNull())
            .selections(categorySelections)
            .build(),
        CompiledField.Builder("city", CityType.type)
            .selections(citySelections)
            .build(),
        CompiledField.Builder("country", CountryType.type)
            .selections(countrySelections)
            .build(),
        CompiledField.Builder("dateRange", DateRangeType.type.notNull())
            .selections(dateRangeSelections)
            .build(),
        CompiledField.Builder("period", StringScalarType.type).build(),
        CompiledField.Builder("genres", TagType.type.notNull().list().notNull())
            .selections(tagSelections)
            .build(),
        CompiledField.Builder("filtersCaption", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("filters", FilterUnionType.type.notNull().list().notNull())
            .selections(filterFragmentSelections)
            .build(),
    )
}
