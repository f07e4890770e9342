/*
 * Builds the compiled selection tree for the alias field, which is called with the operation
 * variable alias and returns a nullable response. That response holds an optional resolved alias
 * and a list of errors. The resolved alias carries a uri object with url and path strings, and
 * each error carries code and field. Leaf lists are declared first and nested into their parents
 * through selections(), ending at aliasSelections; that order must hold because object properties
 * initialize in sequence.
 */
package app.graphql.selections2

import app.graphql.AliasErrorCode
import app.graphql.AliasErrorType
import app.graphql.AliasResponseType
import app.graphql.AliasType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Compiled selection sets for the `alias` field.
 */
object AliasSelections {
    val uriFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "path",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val uriSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uri",
            type = UriType.type.notNull(),
        ).selections(
            selections = uriFieldSelections,
        ).build(),
    )

    val aliasErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = AliasErrorCode.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "field",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val resolvedAliasSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "resolvedAlias",
            type = AliasType.type,
        ).selections(
            selections = uriSelections,
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = AliasErrorType.type.notNull().list(),
        ).selections(
            selections = aliasErrorSelections,
        ).build(),
    )

    val aliasSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "alias",
            type = AliasResponseType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(QueryFields.aliasArg).value(CompiledVariable("alias")).build()),
        ).selections(
            selections = resolvedAliasSelections,
        ).build(),
    )
}
