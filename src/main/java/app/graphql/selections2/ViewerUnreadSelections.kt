/*
 * Reads the viewer's unread notification count, nested as viewer, then notificationInboxMessages,
 * then unreadMessageCount. The lists are declared innermost first so each one is initialized
 * before it is embedded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IntScalarType
import app.graphql.NotificationInboxMessageConnectionType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledArgument

object ViewerUnreadSelections {
    val unreadMessageCountSelections: List<CompiledSelection> =
        listOf(
            CompiledField("unreadMessageCount", IntScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        )
    /**
     * first is the literal 1 rather than a variable, and no message fields are selected under the
     * connection, so only the non-null unreadMessageCount is read. The viewer field itself is
     * nullable.
     */
    val notificationInboxMessagesSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "notificationInboxMessages",
                NotificationInboxMessageConnectionType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ViewerType.firstArg).value(1).build()),
                unreadMessageCountSelections,
            ),
        )
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField("viewer", ViewerType.type, null, emptyList(), emptyList(), notificationInboxMessagesSelections),
        )
}
