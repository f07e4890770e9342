/*
 * Builds the mutation shape saveGalsaVikAccount(input: $input) { errors { code field message } }.
 * c is the root, b the errors list and a the fields of each error. The lists are declared
 * inner-first because Kotlin initializes an object's properties in textual order, and a later
 * reference would be null. Only errors is selected, so the parsed response carries nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdentityFieldsErrorType
import app.graphql.MutationDefinitions
import app.graphql.SaveGalsaVikAccountResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

// Selections for the saveGalsaVikAccount mutation and its errors.
object SaveGalsaVikAccountSelections {
    /**
     * code and message are non-null, while field is nullable, so an error need not point at any
     * single input field.
     */
    val a: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "code",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "field",
            type = StringScalarType.type,
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "message",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )
    /**
     * errors may be null, but any list returned holds no null items, each parsed with a.
     */
    val b: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "errors",
            type = IdentityFieldsErrorType.type.notNull().list(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        )
    )
    /**
     * The response itself is non-null; the whole input object is taken from the variable input
     * through MutationDefinitions.inputVariable94.
     */
    val c: List<CompiledSelection> = listOf<CompiledField>(
        CompiledField(
            name = "saveGalsaVikAccount",
            type = SaveGalsaVikAccountResponseType.type.notNull(),
            alias = null,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable94).value(CompiledVariable("input")).build()),
            condition = emptyList(),
            selections = b
        )
    )
}
