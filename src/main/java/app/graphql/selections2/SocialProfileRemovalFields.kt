/*
 * Describes the result of the removeSocialProfile mutation. The mutation takes no arguments and
 * returns a non-null payload holding only an errors list. Each error's code and message are read
 * as plain fields, with no __typename or fragment.
 */
package app.graphql.selections2

import app.graphql.ErrorCode3
import app.graphql.RemoveSocialProfileErrorType
import app.graphql.RemoveSocialProfileResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SocialProfileRemovalFields {

    val errorDetailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", ErrorCode3.type.notNull()).build(),
        CompiledField.Builder("message", app.graphql.StringScalarType.type.notNull()).build(),
    )

    /**
     * errors may be null as a whole, but every entry present must be non-null.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "errors",
            RemoveSocialProfileErrorType.type.notNull().list(),
        ).selections(errorDetailSelections).build(),
    )

    val removeSocialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "removeSocialProfile",
            RemoveSocialProfileResponseType.type.notNull(),
        ).selections(errorsSelections).build(),
    )
}
