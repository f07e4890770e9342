/*
 * Builds the query viewer { notificationInboxMessages(after: $after, first: $first) { pageInfo {
 * ... } edges { node { ... } } } } as nested selection lists. f is the root and a is the deepest
 * set. Each list must come after the lists it embeds, because an object's properties initialize
 * top to bottom. Each message node reads only scalar fields, and the page info comes from a shared
 * fragment. The two variables let a caller fetch one page at a time with the same definition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.NotificationInboxMessageConnectionType
import app.graphql.NotificationInboxMessageEdgeType
import app.graphql.NotificationInboxMessageType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

// Selections for the viewer's paged notification inbox messages.
object NotificationInboxSelections {

    /**
     * __typename is read beside the PageInfo fragment so the runtime can check the concrete type
     * before it applies the shared page info fields.
     */
    val a: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo"),
            condition = emptyList(),
            selections = PageInfoSelections.pageInfoFieldSelections
        )
    )

    /**
     * Fields of one inbox message, all non-null: id, title, previewMessage, isRead, and
     * receivedAt, which uses the DateTime scalar type rather than String.
     */
    val b: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "title",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "previewMessage",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "isRead",
            type = BooleanScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "receivedAt",
            type = DateTimeScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Each edge wraps exactly one non-null message node, with b beneath it.
     */
    val c: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "node",
            type = NotificationInboxMessageType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = b
        )
    )

    /**
     * The connection yields page info and a nullable list of non-null edges, so an inbox page may
     * give a null or empty list but never a null item.
     */
    val d: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "pageInfo",
            type = PageInfoType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        ),
        CompiledField(
            name = "edges",
            type = NotificationInboxMessageEdgeType.type.notNull().list(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = c
        )
    )

    /**
     * after and first come from the operation's variables through the argument definitions
     * ViewerType.afterArg7 and firstArg12, which tie them to this field.
     */
    val e: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "notificationInboxMessages",
            type = NotificationInboxMessageConnectionType.type.notNull(),
            alias = null,
            arguments = listOf<CompiledArgument>(
                CompiledArgument.Builder(ViewerType.afterArg7).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(ViewerType.firstArg12).value(CompiledVariable("first")).build()
            ),
            condition = emptyList(),
            selections = d
        )
    )
    /**
     * Root: the nullable viewer, with the inbox connection e nested beneath it.
     */
    val f: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = e
        )
    )
}
