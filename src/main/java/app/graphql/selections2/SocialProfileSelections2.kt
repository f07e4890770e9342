/*
 * Describes the selections for the addArtistSocialLink mutation. The root field takes one input
 * variable and returns an artist, whose socialLinks list is read, together with an errors list.
 * Unlike the other selection objects here, no __typename or fragment is used, so fields are read
 * directly on their declared types. Each val depends only on those declared above it.
 */
package app.graphql.selections2

import app.graphql.ArtistErrorCode
import app.graphql.ArtistErrorType
import app.graphql.ArtistResponseType
import app.graphql.ArtistSocialLinkType
import app.graphql.ArtistType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SocialProfileSelections2 {
    /**
     * All three link fields are non-null strings.
     */
    val socialLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("platformName", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledField.Builder("iconUrl", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledField.Builder("url", CompiledNotNullType(StringScalarType.type)).build()
    )

    /**
     * socialLinks is a nullable list whose entries are non-null.
     */
    val socialLinksSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "socialLinks",
            ArtistSocialLinkType.type.notNull().list()
        ).selections(socialLinkSelections).build()
    )

    val errorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", CompiledNotNullType(ArtistErrorCode.type)).build(),
        CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build()
    )

    /**
     * artist is nullable. errors is built with CompiledListType directly, which gives a nullable
     * list whose entries are also nullable, unlike the notNull().list() form used for socialLinks.
     */
    val addArtistSocialLinkResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "artist",
            ArtistType.type
        ).selections(socialLinksSelections).build(),
        CompiledField.Builder(
            "errors",
            CompiledListType(ArtistErrorType.type)
        ).selections(errorSelections).build()
    )

    /**
     * The root field is nullable, and its single argument is bound to the "input" variable.
     */
    val addArtistSocialLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "addArtistSocialLink",
            ArtistResponseType.type
        ).selections(addArtistSocialLinkResponseSelections).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable2).value(CompiledVariable("input")).build())
        ).build()
    )
}
