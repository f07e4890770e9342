/*
 * Declares the SocialPrivacy object type by name alone; all three of its lists are empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object SocialPrivacyType {
    val type = ObjectType(
        "SocialPrivacy",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
