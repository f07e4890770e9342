/*
 * Defines the Filter union, whose only members are HiddenFilter and SelectFilter.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

internal object FilterUnionType {
    val type = UnionType(
        "Filter",
        HiddenFilterType.type,
        SelectFilterType.type,
    )
}
