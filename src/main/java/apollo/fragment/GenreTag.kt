/*
 * Holds one tag record with required identifiers, names, type and two flags, an optional subtitle
 * and theme, and a list of assets that each wrap a url and path pair.
 */
package apollo.fragment

data class GenreTag(
    val id: com.dallaza.android.core.model.id.ID,
    val name: kotlin.String,
    val slug: kotlin.String,
    val displayName: kotlin.String,
    val subtitle: kotlin.String?,
    val type: app.graphql.ProfileTypeEnum,
    val theme: app.graphql.TagTheme?,
    val isHighlighted: kotlin.Boolean,
    val isFollowedByViewer: kotlin.Boolean,
    val assets: List<Asset>,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Asset(
    val url: Url,
  )

  data class Url(
    val url: kotlin.String,
    val path: kotlin.String,
  )
}
