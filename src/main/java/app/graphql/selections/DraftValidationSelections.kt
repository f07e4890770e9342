/*
 * Describes the validation status shared by every draft section: two required booleans, valid and
 * touched, plus lists of errors and warnings. Each list element is read as __typename plus an
 * inline fragment. Errors take their fields from DraftErrorSelections.draftErrorSelections, and
 * warnings take theirs from ValidationErrorSelections.validationFieldSelections.
 * draftErrorSelections and draftWarningSelections must stay above draftValidationFields because
 * object properties initialize in textual order.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DraftErrorType
import app.graphql.DraftWarningType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object DraftValidationSelections {
    val draftErrorSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "DraftError",
                possibleTypes = listOf("DraftError")
            ).selections(
                selections = DraftErrorSelections.draftErrorSelections
            ).build()
        )
    val draftWarningSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "DraftWarning",
                possibleTypes = listOf("DraftWarning")
            ).selections(
                selections = ValidationErrorSelections.validationFieldSelections).build())

    /**
     * For errors and warnings, notNull() wraps the list produced by list(), not the element type.
     * The list itself must be present, but individual entries may be null, and an empty list also
     * fits.
     */
    val draftValidationFields = listOf(CompiledField.Builder(
        name = "valid",
        type = BooleanScalarType.type.notNull()
    ).build(),
        CompiledField.Builder(
        name = "touched",
        type = BooleanScalarType.type.notNull()
    ).build(),
        CompiledField.Builder(
        name = "errors",
        type = DraftErrorType.type.list().notNull()
    ).selections(
        selections = draftErrorSelections
    ).build(),
        CompiledField.Builder(
        name = "warnings",
        type = DraftWarningType.type.list().notNull()
    ).selections(
        selections = draftWarningSelections
    ).build())
}
