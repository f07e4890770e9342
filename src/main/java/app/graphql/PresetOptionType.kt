/*
 * Holds the Apollo descriptor for the PresetOption object type, which declares no key fields,
 * interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object PresetOptionType {
    /**
     * A preset option
     */
    val type: ObjectType = ObjectType(
            name = "PresetOption",
            keyFields = emptyList(),
            implements = emptyList(),
            embeddedFields = emptyList()
    )
}
