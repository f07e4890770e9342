/*
 * Describes how a ticket's personalisation form is fetched. The `node` root field is looked up by
 * the operation's `id` variable. When the node's `__typename` is `Ticket`, the tree reads a list
 * of personalisation fields, each with a name, label, required flag, optional helper text, a
 * `type` and a list of label/value choices. If the node is any other type, or is null, no
 * personalisation data comes back. The lists are declared from the innermost choices out to the
 * root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketPersonalizationFieldChoiceType
import app.graphql.TicketPersonalizationFieldType
import app.graphql.TicketPersonalizationInputFieldType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object TicketNodeSelections {
    /**
     * Selects each choice's non-null `label` and `value`.
     */
    @JvmField
    val choiceFields: List<CompiledSelection> = listOf(
        CompiledField(
            "label",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "value",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    /**
     * Selects each personalisation field's data. Everything is non-null except `helperText` and
     * the `choices` list. Because `choices` uses `notNull().list()`, the list may be null, but any
     * choice inside it may not. `type` is a leaf typed by `TicketPersonalizationInputFieldType`,
     * so it has no child selections.
     */
    @JvmField
    val ticketFields: List<CompiledSelection> = listOf(
        CompiledField(
            "name",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "label",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "isRequired",
            BooleanScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "helperText",
            StringScalarType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledField(
            "choices",
            TicketPersonalizationFieldChoiceType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            choiceFields,
        ),

        CompiledField(
            "type",
            TicketPersonalizationInputFieldType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),

        )
    /**
     * `personalizationFields` may itself be null, but each field object in it is non-null, and
     * each is read with the field set above.
     */
    @JvmField
    val personalizationSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "personalizationFields",
            TicketPersonalizationFieldType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            ticketFields,
        ),
    )
    /**
     * Applies the personalisation selection only when the node's `__typename` is `Ticket`.
     */
    @JvmField
    val ticketSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "Ticket",
            listOf("Ticket"),
            emptyList(),
            personalizationSelections,
        ),
    )
    /**
     * The root `node` field is nullable and takes the operation's `id` variable, so one request
     * loads one ticket's form.
     */
    @JvmField
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "node",
            NodeInterfaceType.type,
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            ticketSelections,
        ),
    )
}
