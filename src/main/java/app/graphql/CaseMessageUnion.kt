/*
 * Declares the CaseMessage union over AutomatedMessageType, SupportMessageType and
 * UserMessageType.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object CaseMessageUnion {
    val type: UnionType = UnionType("CaseMessage",
        AutomatedMessageType.type,
        SupportMessageType.type,
        UserMessageType.type
)
}
