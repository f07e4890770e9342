/*
 * Describes the response of the removeReaction mutation, which takes its whole input from the
 * input variable. The non-null response carries a list of errors, each with a code and a message,
 * and a nullable subject. When the subject is one of four listed concrete types, its reactions are
 * read through ReactionSummarySelections. The lists are declared from the leaves up, so every
 * nested reference is already initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.ReactableInterfaceType
import app.graphql.ReactionErrorCode
import app.graphql.ReactionErrorType
import app.graphql.ReactionResponseType
import app.graphql.ReactionType
import app.graphql.StringScalarType
import app.graphql.selections.ReactionSummarySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/** Compiled selection sets for the removeReaction mutation. */
object ReactionSelections {
    /**
     * Both fields are non-null, so each error entry always has a ReactionErrorCode value and a
     * message.
     */
    @JvmField
    val codeErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", ReactionErrorCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )

    /**
     * Fragment on Reaction; __typename lets it be matched before the summary fields are read.
     */
    @JvmField
    val reactionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Reaction", listOf("Reaction")).selections(ReactionSummarySelections.summarySelections).build()
    )

    /**
     * A list of non-null reactions; the list itself is nullable.
     */
    @JvmField
    val reactionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("reactions", ReactionType.type.notNull().list()).selections(reactionFragmentSelections).build()
    )

    /**
     * The Reactable fragment names its possible concrete types explicitly; a subject of any other
     * type still reports __typename but yields no reactions.
     */
    @JvmField
    val reactableSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Reactable", listOf(
                "FavoritedEventSocialActivityBlock",
                "FollowingArtistSocialActivityBlock",
                "FollowingUserSocialActivityBlock",
                "SocialPost"
            )).selections(reactionsSelections).build()
    )

    /**
     * errors and subject are selected side by side, so one response can hold both.
     */
    @JvmField
    val subjectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("errors", ReactionErrorType.type.notNull().list()).selections(codeErrorSelections).build(),
        CompiledField.Builder("subject", ReactableInterfaceType.type).selections(reactableSelections).build()
    )

    /**
     * Root of the mutation; the removeReaction result is non-null.
     */
    @JvmField
    val removeReactionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("removeReaction", ReactionResponseType.type.notNull()).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.removeReactionInputArgument).value(CompiledVariable("input")).build())).selections(subjectSelections).build()
    )
}
