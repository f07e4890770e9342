/*
 * Describes a form definition for payment-method input. formFieldSelections reads the form's enum
 * name, a required label and description, optional instructions and a required list of fields.
 * Each field reads optionFieldSelections, whose options list in turn reads optionSelections. The
 * three lists therefore nest three levels deep and are declared from innermost to outermost, as
 * Kotlin's in-order initialization of object properties requires.
 */
package app.graphql.selections

import app.graphql.FormFieldNameEnum
import app.graphql.PaymentMethodFieldOptionType
import app.graphql.PaymentMethodFieldType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FormFieldSelections {
    val optionSelections = listOf(
        CompiledField.Builder(
            name = "label",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringScalarType.type.notNull()
        ).build()
    )
    /**
     * Here name and label are nullable, unlike the form-level ones, so a field without them still
     * fits the shape. Only the options list is required, and each option needs both a label and a
     * value.
     */
    val optionFieldSelections = listOf(
        CompiledField.Builder(
        name = "name",
        type = StringScalarType.type
    ).build(),
        CompiledField.Builder(
        name = "label",
        type = StringScalarType.type
    ).build(),
        CompiledField.Builder(
        name = "options",
        type = PaymentMethodFieldOptionType.type.list().notNull()
    ).selections(
        selections = optionSelections
    ).build())

    val formFieldSelections = listOf(
        CompiledField.Builder(
            name = "name",
            type = FormFieldNameEnum.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "instructions",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "fields",
            type = PaymentMethodFieldType.type.list().notNull()
        ).selections(
            selections = optionFieldSelections
        ).build())
}
