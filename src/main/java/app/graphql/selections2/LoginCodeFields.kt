/*
 * Builds the compiled selection tree for the sendLoginCode mutation. The root field reads its
 * argument from the input variable and returns a response with an errors list and a warnings list,
 * and each item in either list carries a code and a message. Lists are declared leaf first, so
 * each nested property is already initialized when the property above it is built.
 */
package app.graphql.selections2

import app.graphql.ErrorCode
import app.graphql.LoginCodeErrorType
import app.graphql.LoginCodeResponseType
import app.graphql.LoginCodeWarningCode
import app.graphql.LoginCodeWarningType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object LoginCodeFields {
    /**
     * Both fields are declared non-null, so every error item is expected to carry a code from the
     * shared ErrorCode enum and a message.
     */
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "code",
                    type = ErrorCode.type.notNull()
                )
                .build(),
            CompiledField.Builder(
                    name = "message",
                    type = StringScalarType.type.notNull()
                )
                .build()
        )

    /**
     * Has the same shape as errorSelections, but code uses the warning-specific enum type, so the
     * two lists are not interchangeable.
     */
    val warningSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "code",
                    type = LoginCodeWarningCode.type.notNull()
                )
                .build(),
            CompiledField.Builder(
                    name = "message",
                    type = StringScalarType.type.notNull()
                )
                .build()
        )

    /**
     * notNull().list() declares the items non-null while each list itself may be null. For
     * example, errors = null is accepted, but errors = [null] is not.
     */
    val sendLoginCodeErrorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = LoginCodeErrorType.type.notNull().list()
            )
                .selections(errorSelections)
                .build(),
            CompiledField.Builder(
                name = "warnings",
                type = LoginCodeWarningType.type.notNull().list()
            )
                .selections(warningSelections)
                .build()
        )

    val sendLoginCodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "sendLoginCode",
                    type = LoginCodeResponseType.type
                )
                .arguments(
                    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable95).value(CompiledVariable("input")).build())
                )
                .selections(sendLoginCodeErrorSelections)
                .build()
        )
}
