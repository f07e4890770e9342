/*
 * Declares the non-null syncContactsConfiguration field and its two non-null children, algorithm
 * and salt, as Apollo compiled selections. hashConfigSelections must stay above
 * syncContactsConfigSelections, which nests it, because object properties initialize in
 * declaration order.
 */
package app.graphql.selections2

import app.graphql.ContactSyncAlgorithm
import app.graphql.StringScalarType
import app.graphql.SyncContactsConfigurationType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the `syncContactsConfiguration` field.
 */
object SyncContactsConfigSelections {

    val hashConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "algorithm",
            type = ContactSyncAlgorithm.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "salt",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val syncContactsConfigSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "syncContactsConfiguration",
            type = SyncContactsConfigurationType.type.notNull(),
        ).selections(
            selections = hashConfigSelections,
        ).build(),
    )
}
