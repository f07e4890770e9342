/*
 * Builds the selection for a listing's price distribution. itemFields holds an optional footer and
 * a nullable list of items, each read through subItemFields. Each item's price goes through
 * moneyTypeSelections into MoneySelections.moneyFields. The lists are declared bottom-up along
 * that chain, as in-order initialisation needs.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.ListingPriceDistributionItemType
import app.graphql.MoneyType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SubItemSelections {
    /**
     * A separate copy of the Money fragment wrapper in ProductSelections; editing one does not
     * change the other.
     */
    val moneyTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build(),
        )

    /**
     * Unlike productFields, price here takes no argument, and every item also reports the required
     * isSubItem flag.
     */
    val subItemFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("description", StringScalarType.type).build(),
            CompiledField.Builder("isSubItem", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("price", MoneyType.type.notNull())
                .selections(moneyTypeSelections)
                .build(),
        )

    /**
     * items uses notNull().list(): a null list is accepted, but a null entry inside it is not.
     */
    val itemFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("footer", StringScalarType.type).build(),
            CompiledField.Builder("items", ListingPriceDistributionItemType.type.notNull().list())
                .selections(subItemFields)
                .build(),
        )
}
