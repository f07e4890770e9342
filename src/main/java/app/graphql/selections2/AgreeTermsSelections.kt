/*
 * Describes, as Apollo compiled selections, the response shape of the
 * agreeWithTermsAndPrivacyPolicy field: an errors list where each entry has a code and a message.
 * Each outer list passes the list declared above it to selections(), so the properties must stay
 * ordered innermost first, or an outer field would read a property that has not been set yet.
 */
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object AgreeTermsSelections {
    val codeMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = CompiledNotNullType(UserErrorCode.type)).build(),
        CompiledField.Builder(name = "message", type = CompiledNotNullType(StringScalarType.type)).build()
    )
    /**
     * notNull().list() makes the errors list itself nullable but declares every entry in it
     * non-null.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = UserErrorType.type.notNull().list()
        ).selections(codeMessageSelections).build()
    )
    /**
     * The response field takes no arguments and its UserResponseType is left nullable.
     */
    val agreeTermsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "agreeWithTermsAndPrivacyPolicy",
            type = UserResponseType.type
        ).selections(errorsSelections).build()
    )
}
