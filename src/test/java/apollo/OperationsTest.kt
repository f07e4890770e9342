package apollo

import app.graphql.EventTypeFilterInput
import app.graphql.TicketCategory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import com.dallaza.android.core.model.id.ID
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationsTest {
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    @Test
    fun categoryPageReadsTagsAndPopularArtistsWithTheirFragments() {
        val json = """{"eventCategoryBySlug": {"id": "c1", "title": "Festivals", "iconUrl": null,
            "coverImageUrl": {"url": "https://img/cover"},
            "tags": {"edges": [{"node": {"id": "t1", "displayName": "Techno", "slug": "techno", "name": "techno"}}]},
            "popularArtists": {"edges": [{"node": {"__typename": "Artist", "id": "a1", "name": "Band",
              "avatar": "https://img/a1", "numberOfUpcomingEvents": 3, "followerCount": 10, "isFollowedByViewer": true}}],
              "pageInfo": {"__typename": "PageInfo", "hasNextPage": false, "endCursor": null}}}}"""
        val data = GetEnrichedEventCategoryBySlugQuery("festivals").adapter().fromJson(reader(json), CustomScalarAdapters.Empty)
        val category = data.eventCategoryBySlug!!
        assertEquals("Festivals", category.title)
        assertNull(category.iconUrl)
        assertEquals("techno", category.tags.edges.single().node.slug)
        val artist = category.popularArtists.edges.single().node
        assertEquals("Artist", artist.__typename)
        assertEquals("Band", artist.artistTileInfo.name)
        assertEquals(3, artist.artistTileInfo.numberOfUpcomingEvents)
        assertEquals(false, category.popularArtists.pageInfo.pageInfo.hasNextPage)
    }

    @Test
    fun eventTypeFilterLeavesAbsentFieldsOutAndAlwaysWritesTheCategory() {
        val query = GetCategorizedEventTypesQuery(
            id = ID("e1"),
            entranceFilter = Optional.Present(EventTypeFilterInput(hasGroup = Optional.Present(false), ticketCategory = TicketCategory.ENTRANCE)),
        )
        val variables = buildJsonString {
            beginObject()
            query.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
        }
        assertEquals("""{"id":"e1","entranceFilter":{"hasGroup":false,"ticketCategory":"ENTRANCE"}}""", variables)
    }
}
