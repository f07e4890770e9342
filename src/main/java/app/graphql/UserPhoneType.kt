/*
 * Names the UserPhone object type and gives it no key fields, interfaces or embedded fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object UserPhoneType {
    val type = ObjectType(
        "UserPhone",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
