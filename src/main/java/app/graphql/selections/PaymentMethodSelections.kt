/*
 * Describes a payment method's selection: a form-field name enum, a label, an optional
 * description, an off-session flag and a required list of name/value pairs. The
 * paymentNameSelections list is declared first because paymentFieldSelections nests it under
 * fields.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.FormFieldNameEnum
import app.graphql.SavedPaymentMethodFieldType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object PaymentMethodSelections {
    val paymentNameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "value", type = StringScalarType.type.notNull()).build(),
    )

    /**
     * The fields entry is built with notNull().list().notNull(), giving
     * [SavedPaymentMethodField!]!, so the list itself and each entry are non-null, while an empty
     * list is still allowed.
     */
    val paymentFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = FormFieldNameEnum.type.notNull()).build(),
        CompiledField.Builder(name = "label", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "description", type = StringScalarType.type).build(),
        CompiledField.Builder(name = "supportsOffSessionPayments", type = BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "fields", type = SavedPaymentMethodFieldType.type.notNull().list().notNull())
            .selections(paymentNameSelections)
            .build(),
    )
}
