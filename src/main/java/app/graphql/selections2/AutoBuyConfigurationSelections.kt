/*
 * Describes the query shape that fetches one event type's auto-buy limit. node(id: $id) is
 * narrowed to EventType, which yields its id and an optional autoBuyConfiguration, and that
 * configuration's maximumPrice is requested with the toCurrency variable. The lists are built leaf
 * first, and each one references the lists above it. nodeField is the root. Reordering the
 * properties would hand a still-null reference to a later initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.AutoBuyConfigurationType
import app.graphql.IdScalarType
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.MoneySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/** Compiled selection sets for the auto-buy configuration of an event type node. */
object AutoBuyConfigurationSelections {
    /**
     * __typename lets the parser confirm the Money type condition before it reads the fields
     * shared from MoneySelections.moneyFields.
     */
    val moneySelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "Money",
                listOf("Money"),
                emptyList(),
                MoneySelections.moneyFields
            )
        )

    /**
     * maximumPrice is non-null, and its toCurrency argument is bound to the operation variable of
     * the same name.
     */
    val maximumPriceField =
        listOf(
            CompiledField(
                "maximumPrice",
                MoneyType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(AutoBuyConfigurationType.toCurrencyArg).value(CompiledVariable("toCurrency")).build()),
                moneySelections
            )
        )
    /**
     * autoBuyConfiguration is nullable, so an event type without one yields null here while its id
     * is still read.
     */
    val autoBuyConfigurationSelections =
        listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField(
                "autoBuyConfiguration",
                AutoBuyConfigurationType.type,
                null,
                emptyList(),
                emptyList(),
                maximumPriceField
            )
        )
    val eventTypeSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "EventType",
                listOf("EventType"),
                emptyList(),
                autoBuyConfigurationSelections
            )
        )

    /**
     * node is typed as the nullable Node interface. If the id names something that is not an
     * EventType, the fragment does not apply and only __typename is read.
     */
    val nodeField =
        listOf(
            CompiledField(
                "node",
                NodeInterfaceType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
                eventTypeSelections
            )
        )
}
