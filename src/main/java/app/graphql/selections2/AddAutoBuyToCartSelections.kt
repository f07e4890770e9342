/*
 * Describes, as data, the response shape that the addAutoBuyToCart mutation requests, so the
 * Apollo runtime can parse results against it. Each property is a list of fields or fragments that
 * nests lists declared above it, and addAutoBuyToCartField at the bottom is the root. Kotlin runs
 * an object's property initializers from top to bottom. Moving a property above one it references
 * would leave that reference null while the object initializes. The file-level suppression lets
 * this code reach library members that the compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.AddAutoBuyToCartResponseType
import app.graphql.AutoBuyErrorType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.ErrorSelections3 as AutoBuyErrorSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets for the addAutoBuyToCart mutation. */
object AddAutoBuyToCartSelections {
    /**
     * Only the viewer's non-null id is read back after the mutation.
     */
    val idSelections =
        listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
        )

    /**
     * __typename is selected first so the parser can check each error's runtime type against the
     * AutoBuyError condition before it applies the shared error fields.
     */
    val autoBuyErrorSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "AutoBuyError",
                listOf("AutoBuyError"),
                emptyList(),
                AutoBuyErrorSelections.errorSelections
            )
        )

    /**
     * viewer is non-null, and errors is a nullable list whose entries are non-null.
     */
    val viewerErrorsSelections =
        listOf(
            CompiledField(
                "viewer",
                ViewerType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                idSelections
            ),
            CompiledField(
                "errors",
                AutoBuyErrorType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                autoBuyErrorSelections
            )
        )

    /**
     * The single argument takes its value from the operation variable named input at execution
     * time, so the operation must declare a variable with exactly that name.
     */
    val addAutoBuyToCartField =
        listOf(
            CompiledField(
                "addAutoBuyToCart",
                AddAutoBuyToCartResponseType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.addAutoBuyToCartInputArg).value(CompiledVariable("input")).build()),
                viewerErrorsSelections
            )
        )
}
