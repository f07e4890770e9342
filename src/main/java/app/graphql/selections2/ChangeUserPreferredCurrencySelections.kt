/*
 * Describes, as a tree of Apollo compiled selections, the response of the
 * changeUserPreferredCurrency mutation. The top-level field takes one argument, filled from the
 * operation's input variable, and yields the viewer's preferred currency plus any user errors,
 * each with a code and message. Each list is built from the lists declared above it, so the
 * declaration order must stay as it is: object properties initialize top to bottom.
 */
package app.graphql.selections2

import app.graphql.CurrencyScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object ChangeUserPreferredCurrencySelections {

    val preferredCurrencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "preferredCurrency",
            type = CurrencyScalarType.type.notNull()
        ).build()
    )

    val currencyErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = UserErrorCode.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build()
    )

    /**
     * The errors type is notNull().list(), so the list itself may be null while each entry, when
     * present, is non-null.
     */
    val viewerErrorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull()
        )
            .selections(preferredCurrencySelections)
            .build(),
        CompiledField.Builder(
            name = "errors",
            type = UserErrorType.type.notNull().list()
        )
            .selections(currencyErrorSelections)
            .build()
    )

    val changeUserPreferredCurrencySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "changeUserPreferredCurrency",
            type = UserResponseType.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable39).value(CompiledVariable("input")).build())
            )
            .selections(viewerErrorsSelections)
            .build()
    )
}
