/*
 * Describes one filter option field: its name, label, optional current value, FilterTypeEnum type
 * and a list of label/value choices read with labelValueSelections.
 */
package app.graphql.selections

import app.graphql.FilterTypeEnum
import app.graphql.IdentityFieldOptionType as ImportedOptionType
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object FilterOptionSelections {
    val labelValueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("value", StringScalarType.type.notNull()).build(),
    )

    /**
     * value is the only nullable field here, so it may come back null, while options is always a
     * list, possibly empty, with no null entries.
     */
    val filterOptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("label", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("value", StringScalarType.type).build(),
        CompiledField.Builder("type", FilterTypeEnum.type.notNull()).build(),
        CompiledField.Builder("options", ImportedOptionType.type.notNull().list().notNull())
            .selections(labelValueSelections)
            .build(),
    )
}
