/*
 * Gives the compiled selections for the followOrganizerBrand mutation, which passes the
 * operation's input variable. It reads back only a list of errors, each with a non-null code and
 * message. The lists are declared leaf-first because each initializer nests the ones above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ErrorCodeType
import app.graphql.MutationDefinitions
import app.graphql.OrganizerBrandErrorType
import app.graphql.OrganizerBrandResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object FollowOrganizerBrandSelections {
    val errorFields = listOf(
            CompiledField("code", ErrorCodeType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("message", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Both the list and its elements are nullable here, unlike the error lists in the other files,
     * which use notNull().list().
     */
    val errorsFields = listOf(
            CompiledField("errors", OrganizerBrandErrorType.type.list(), null, emptyList(), emptyList(), errorFields)
    )

    /**
     * The response type is nullable, so a null result leaves errorsFields unread.
     */
    val followOrganizerBrandFields = listOf(
            CompiledField("followOrganizerBrand", OrganizerBrandResponseType.type, null, emptyList(), listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable55).value(CompiledVariable("input")).build()), errorsFields)
    )
}
