@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Descriptor named "TalriTroAction", created once; all three lists are passed empty.
 */
object TalriTroActionType {
    val type = ObjectType("TalriTroAction", listOf(), listOf(), listOf())
}
