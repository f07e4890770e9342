/*
 * Describes, as Apollo compiled selections, the response of the undoFollowUserRequest mutation,
 * which takes the username variable. The payload carries a list of errors with code and message,
 * the affected social profile, and the viewer's social data. The last two are read through inline
 * fragments whose fields come from SocialProfileQueries and SocialProfileDetailsSelections. The
 * lists are declared leaf first, so each stays above the list that nests it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.UndoFollowUserRequestErrorCode
import app.graphql.UndoFollowUserRequestErrorType
import app.graphql.UndoFollowUserRequestResponseType
import app.graphql.ViewerType
import app.graphql.StringScalarType
import app.graphql.selections.SocialProfileQueries
import app.graphql.selections.SocialProfileDetailsSelections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object UndoFollowUserSelections {

    /**
     * code is a non-null UndoFollowUserRequestErrorCode value and message a non-null string, so
     * each error entry carries both.
     */
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "code",
                UndoFollowUserRequestErrorCode.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "message",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Gates socialProfile's fields behind an inline fragment on SocialProfile, with __typename
     * beside it so the concrete type is matched first.
     */
    val socialProfileFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "__typename",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "SocialProfile",
                listOf("SocialProfile"),
                emptyList(),
                SocialProfileQueries.profileSelections
            )
        )

    /**
     * Follows the same pattern for the viewer's social field, but the fragment targets
     * SocialViewer and takes its fields from SocialProfileDetailsSelections.profileSelections.
     */
    val socialViewerFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "__typename",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledFragment(
                "SocialViewer",
                listOf("SocialViewer"),
                emptyList(),
                SocialProfileDetailsSelections.profileSelections
            )
        )

    val socialSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "social",
                SocialViewerType.type,
                null,
                emptyList(),
                emptyList(),
                socialViewerFragmentSelections
            )
        )

    /**
     * This list is the mutation payload itself. errors is a nullable list of non-null entries,
     * socialProfile is nullable, and viewer is non-null with a nullable social field inside it.
     */
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "errors",
                UndoFollowUserRequestErrorType.type.notNull().list(),
                null,
                emptyList(),
                emptyList(),
                errorSelections
            ),
            CompiledField(
                "socialProfile",
                SocialProfileType.type,
                null,
                emptyList(),
                emptyList(),
                socialProfileFragmentSelections
            ),
            CompiledField(
                "viewer",
                ViewerType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                socialSelections
            )
        )

    /**
     * undoFollowUserRequest is non-null and takes the username variable through
     * MutationDefinitions.undoFollowUserRequestArgument.
     */
    val undoFollowUserSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "undoFollowUserRequest",
                UndoFollowUserRequestResponseType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.undoFollowUserRequestArgument).value(CompiledVariable("username")).build()),
                viewerSelections
            )
        )
}
