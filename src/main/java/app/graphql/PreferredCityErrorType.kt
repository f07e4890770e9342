/*
 * Names the PreferredCityError object type; its key-field, interface and embedded-field lists are
 * all empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object PreferredCityErrorType {
    val type = ObjectType(
        "PreferredCityError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
