/*
 * Builds the mutation shape changePlatformAccountFields(input: $input) { errors { message field }
 * }, with c as the root, b as the errors list and a as the fields of each error. They are declared
 * inner-first because an object's properties initialize top to bottom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

// Selections for the changePlatformAccountFields mutation and its errors.
object ChangePlatformAccountSelections {
    /**
     * Both message and field are non-null here, so every error parsed must name an input field.
     */
    val a: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "message",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "field",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )
    val b: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "errors",
            type = UserErrorType.type.notNull().list(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        )
    )
    /**
     * The result type is nullable, and only errors is read back, so a caller learns nothing else
     * from the response; the whole input object comes from the variable input.
     */
    val c: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "changePlatformAccountFields",
            type = UserResponseType.type,
            alias = null,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable31).value(CompiledVariable("input")).build()),
            condition = emptyList(),
            selections = b
        )
    )
}
