/*
 * Declares the "FilterOption" union, whose members are PresetOptionType.type and
 * SearchCityOptionType.type.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object FilterOptionUnionType {
    val type = UnionType(
        "FilterOption",
        PresetOptionType.type,
        SearchCityOptionType.type
    )
}
