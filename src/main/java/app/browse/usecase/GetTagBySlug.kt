/*
 * Loads one tag by slug and converts it into a GenreTag2 with its assets, highlighted events,
 * artists and at most one date filter. The conversion runs inside the same try as the query, so an
 * exception from any mapper also ends as TagResult.Error.
 */
package app.browse.usecase

import app.event.mapper.toArtistTileInfo
import app.event.mapper.toTallaLorInfo
import app.listing2.FilterConfig
import app.listing2.GenreTag as GenreTag2
import app.listing2.TagAsset
import app.listing2.TagUrl
import app.search.filter.TagResult
import apollo.GetTagBySlugQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import java.time.Instant
import java.time.ZoneId

class GetTagBySlug(
    private val api: DallaZaApi
) {

    /**
     * Query failures and a missing tag both end as TagResult.Error; a null tagBySlug uses
     * DallaZaDataNotPresentError.
     */
    suspend fun fetchTagBySlug(slug: String): TagResult {
        return try {
            val tagBySlugQuery = GetTagBySlugQuery(slug)
            val response = api.query(tagBySlugQuery).data

            // Inside let, tag is non-null and the whole GenreTag2 is built here, so getTagResult
            // is null only when the server sent no tag.
            val getTagResult = response.tagBySlug?.let { tag ->
                val filterConfigurations = ArrayList<FilterConfig>()
                // Only the last date filter of the tag is kept
                var dateFilter: FilterConfig.DateFilter? = null
                // Filters without predefined dates are skipped, and each later date filter
                // replaces the one before it.
                tag.filters.forEach { filter ->
                    filter.config?.onPredefinedDatesFilter?.let { dates ->
                        dateFilter = FilterConfig.DateFilter(
                            dates.days.map { option ->
                                val offset = ZoneId.systemDefault().rules.getOffset(Instant.now())
                                // Each date becomes local midnight at the offset the system zone
                                // has right now, not the offset on that date; in a zone at +01:00
                                // in winter, a summer date still gets +01:00 although its own
                                // offset would be +02:00.
                                FilterConfig.DateFilter.DateOption(
                                    option.label,
                                    option.date.atStartOfDay().atOffset(offset)
                                )
                            }
                        )
                    }
                }
                // Added only when some filter had predefined dates, so filterConfigs is either
                // empty or holds exactly one DateFilter.
                dateFilter?.let { filterConfigurations.add(it) }
                // name is the tag's own, as the server gives it, and selected is always false here.
                GenreTag2(
                    id = tag.id,
                    name = tag.name,
                    slug = tag.slug,
                    displayName = tag.displayName,
                    subtitle = tag.subtitle,
                    type = tag.type.name,
                    theme = tag.theme?.name,
                    assets = tag.assets.map {
                        // Each asset keeps the url and path of its TagUrl as given, in the
                        // server's order; highlighted events and artists below likewise keep each
                        // edge's node in order.
                        TagAsset(
                            url = TagUrl(
                                url = it.url.url,
                                path = it.url.path
                            )
                        )
                    },
                    highlightedEvents = tag.highlightedEvents.edges.map { it.node.tallaLorInfo.toTallaLorInfo() },
                    artists = tag.artists.edges.map { it.node.artistTileInfo.toArtistTileInfo() },
                    isHighlighted = tag.isHighlighted,
                    selected = false,
                    filterConfigs = filterConfigurations,
                    isFollowedByViewer = tag.isFollowedByViewer
                )
            }
            if (getTagResult != null) {
                TagResult.Success(getTagResult)
            } else {
                TagResult.Error(DallaZaApi.DallaZaDataNotPresentError())
            }
        } catch (e: Exception) {
            TagResult.Error(e)
        }
    }
}
