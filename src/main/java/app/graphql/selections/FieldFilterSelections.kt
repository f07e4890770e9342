/*
 * Selection tree for a KnowYourCustomer status result: selections is the root, requesting status
 * and a fieldsNeeded list whose items use fieldSelections, whose options in turn use
 * labelValueOptionSelections. Each list is declared above the one that references it, matching the
 * order in which the object initializes its properties.
 */
package app.graphql.selections

import app.graphql.FieldType
import app.graphql.KnowYourCustomerFieldOptionType
import app.graphql.KnowYourCustomerFieldType
import app.graphql.KnowYourCustomerStatus
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FieldFilterSelections {
    val labelValueOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("value", StringScalarType.type.notNull()).build(),
    )

    /**
     * Each needed field reports its name, FieldType and label; options is a non-null list of
     * non-null items, so a field without choices comes back as an empty list.
     */
    val fieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("type", FieldType.type.notNull()).build(),
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("options", KnowYourCustomerFieldOptionType.type.notNull().list().notNull())
            .selections(labelValueOptionSelections)
            .build(),
    )

    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", KnowYourCustomerStatus.type.notNull()).build(),
        CompiledField.Builder("fieldsNeeded", KnowYourCustomerFieldType.type.notNull().list().notNull())
            .selections(fieldSelections)
            .build(),
    )
}
