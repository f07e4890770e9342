/*
 * Builds the selection tree for a draft's readiness state. draftStateUnitFields reads two required
 * booleans and nine required sub-objects. Each sub-object is read through the same shape: a
 * __typename field followed by an inline fragment on DraftStateUnit, whose fields come from
 * DraftValidationSelections.draftValidationFields. Each sub-object has its own list instance even
 * though the contents match, while the inner validation field list is one shared reference. Kotlin
 * runs an object's property initializers top to bottom on first access, so the nine per-section
 * lists must stay above draftStateUnitFields, and touching this object also initializes
 * DraftValidationSelections.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DraftStateUnitType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

object DraftStateUnitSelections {
    /**
     * The __typename field comes first so the parsed response carries the concrete type name. The
     * fragment's fields are read only when that name is among possibleTypes, here just
     * DraftStateUnit, so any other type name yields the typename alone.
     */
    val eventSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields
    ).build())
    /**
     * Same shape as eventSelections; changing one of these nine lists alters only the matching
     * section in draftStateUnitFields, not the other eight.
     */
    val ticketsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields).build())
    val originalPriceSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields
    ).build())
    /**
     * The first builder is written inline inside listOf, which changes only the layout; the list
     * holds the same two entries as the other section lists.
     */
    val sellingPriceSelections = listOf(CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull()
    ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields
    ).build())
    val personalInformationSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields).build())
    val phoneNumberSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields).build())
    val payoutSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields).build())
    val verificationSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields).build())
    /**
     * Last of the nine section lists, all of which must be initialized before draftStateUnitFields
     * below reads them.
     */
    val ticketIssuanceMethodSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "DraftStateUnit",
        possibleTypes = listOf("DraftStateUnit")
    ).selections(
        selections = DraftValidationSelections.draftValidationFields
    ).build())

    /**
     * Top-level fields of the state object: valid and readyToPublish are required booleans,
     * followed by one required DraftStateUnitType field per section, each paired with its own list
     * above. Every entry is wrapped in notNull(), so a null for any section is outside the
     * declared type. If a section list were moved below this property, it would still be null when
     * this listOf runs.
     */
    val draftStateUnitFields = listOf(CompiledField.Builder(
        name = "valid",
        type = BooleanScalarType.type.notNull()
    ).build(),
        CompiledField.Builder(
        name = "readyToPublish",
        type = BooleanScalarType.type.notNull()
    ).build(),
        CompiledField.Builder(
        name = "event",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = eventSelections
    ).build(),
        CompiledField.Builder(
        name = "tickets",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = ticketsSelections
    ).build(),
        CompiledField.Builder(
        name = "originalPrice",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = originalPriceSelections
    ).build(),
        CompiledField.Builder(
        name = "sellingPrice",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = sellingPriceSelections
    ).build(),
        CompiledField.Builder(
        name = "personalInformation",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = personalInformationSelections
    ).build(),
        CompiledField.Builder(
        name = "phoneNumber",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = phoneNumberSelections
    ).build(),
        CompiledField.Builder(
        name = "payout",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = payoutSelections
    ).build(),
        CompiledField.Builder(
        name = "verification",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = verificationSelections
    ).build(),
        CompiledField.Builder(
        name = "ticketIssuanceMethod",
        type = DraftStateUnitType.type.notNull()
    ).selections(
        selections = ticketIssuanceMethodSelections).build())
}
