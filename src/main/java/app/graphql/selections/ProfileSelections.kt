/*
 * Describes, as Apollo compiled selections, the fields requested for a profile, including its
 * image assets. The three lists compose inward. uriPathSelections sits under each asset's url, and
 * assetSelections sits under the profile's assets field. Object properties initialize in
 * declaration order, so each list must stay declared above the list that uses it.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.ProfileTypeEnum
import app.graphql.StringScalarType
import app.graphql.TagAssetType
import app.graphql.TagTheme
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProfileSelections {
    /**
     * Both url and path are non-null strings on the Uri object.
     */
    val uriPathSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("url", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("path", StringScalarType.type.notNull()).build()
    )

    /**
     * Each asset's url is a non-null Uri object rather than a plain string, so it needs its own
     * sub-selection.
     */
    val assetSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("url", UriType.type.notNull())
        .selections (uriPathSelections)
        .build())

    /**
     * assets is a nullable list whose elements may also be null. subtitle and theme are nullable,
     * and every other scalar and enum here is non-null.
     */
    val profileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("displayName", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("subtitle", StringScalarType.type).build(),
            CompiledField.Builder("type", ProfileTypeEnum.type.notNull()).build(),
            CompiledField.Builder("theme", TagTheme.type).build(),
            CompiledField.Builder("isHighlighted", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("isFollowedByViewer", BooleanScalarType.type.notNull()).build(),
            CompiledField.Builder("assets", TagAssetType.type.list())
        .selections (assetSelections)
        .build()
    )
}
