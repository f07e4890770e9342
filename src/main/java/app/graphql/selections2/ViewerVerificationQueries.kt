/*
 * Describes the response shape of the sendUserPhoneVerificationCode field: the viewer, read
 * through a fragment, and a list of user errors, each with a code and a message.
 */
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.ViewerType
import app.graphql.selections.UserSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object ViewerVerificationQueries {
    /**
     * __typename decides whether the Viewer fragment, with its UserSelections2 fields, applies.
     */
    val verificationViewerFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Viewer", listOf("Viewer")).selections(UserSelections2.userSelections).build(),
        )

    val verificationErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", UserErrorCode.type.notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    /**
     * viewer is non-null inside a result. errors is a list that may itself be null but whose
     * entries are non-null, and each entry carries a code and a message.
     */
    val verificationResultFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "viewer",
                ViewerType.type.notNull(),
            ).selections(verificationViewerFields).build(),
            CompiledField.Builder(
                "errors",
                UserErrorType.type.notNull().list(),
            ).selections(verificationErrorFields).build(),
        )

    /**
     * Root selection; the result may be null, and the field takes no arguments.
     */
    val sendPhoneVerificationFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "sendUserPhoneVerificationCode",
                UserResponseType.type,
            ).selections(verificationResultFields).build(),
        )
}
