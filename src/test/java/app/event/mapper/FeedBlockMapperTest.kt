/*
 * Parses a hand-written discovery feed response through the generated query adapter. It then
 * checks that toTileList drops block types it cannot draw. Enum values it does not know get
 * fallbacks instead of throwing. The JSON mixes one unrecognised typename with a link block and an
 * action block that carry unknown layout, category, status and variant values.
 */
package app.event.mapper

import apollo.DiscoveryFeedQuery
import app.listing2.BlockLayout
import app.listing2.BlockLayoutVariant
import app.listing2.BlockUiStatus
import app.listing2.FeedBlock
import app.listing2.LinkCategory
import app.listing2.LinkStatus
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.dallaza.android.core.model.id.ID
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Discover feed's blocks as the app draws them, from what the server sends. */
class FeedBlockMapperTest {

    @Test
    fun unknownBlocksAreSkippedAndUnknownValuesFallBackInsteadOfFailing() {
        // SPIRAL, PODCAST, NEW_STATUS and FANCY are the unknown values whose fallbacks are
        // asserted below, while ACTIVE, PREVIEW and BANNER are known and must pass through
        // unchanged.
        val json = """{"discovery":{"nearestCity":null,"feed":{
            "pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},
            "edges":[
              {"node":{"__typename":"SomeFutureBlock","id":"b0"}},
              {"node":{"__typename":"LinkBlock","id":"l1","name":"reads","title":"Read","subtitle":null,
                "layout":"SPIRAL","status":"ACTIVE","expandContentUrl":null,"shouldExpandContent":false,
                "links":{"edges":[{"node":{"id":"k1","title":"Guide","subtitle":null,"category":"PODCAST",
                  "status":"PREVIEW","url":{"url":"https://site/guide"},"imageUrl":{"url":"https://img/guide"}}}]}}},
              {"node":{"__typename":"ActionBlock","id":"a1","name":"prompt","title":"Turn on alerts","subtitle":null,
                "blockHeader":null,"imageUrl":null,"status":"NEW_STATUS","isDismissible":true,"action":null,
                "layout":"BANNER","layoutVariant":"FANCY","isInverted":false}}]}}}"""
        val discovery = DiscoveryFeedQuery().adapter()
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty).discovery

        val tiles = discovery.toTileList()

        // Three edges go in and two tiles come out: the SomeFutureBlock edge is skipped and the
        // other two keep their order, which the destructuring below relies on.
        assertEquals(2, tiles.size)
        val (links, action) = tiles

        links as FeedBlock.UiState
        assertEquals(BlockLayout.UNKNOWN, links.layout)
        val link = links.articles.single()
        assertEquals(ID("k1"), link.id)
        assertEquals(LinkCategory.UNKNOWN, link.category)
        assertEquals(LinkStatus.PREVIEW, link.status)
        assertEquals("https://site/guide", link.url)

        // Each enum keeps its own fallback: an unknown status becomes UNKNOWN, but an unknown
        // layout variant becomes DEFAULT.
        action as FeedBlock.ActionBlock
        assertEquals(BlockLayout.BANNER, action.layout)
        assertEquals(BlockUiStatus.UNKNOWN, action.status)
        assertEquals(BlockLayoutVariant.DEFAULT, action.layoutVariant)
        // The elvis chain is null only when all three fields are null, since the JSON gives the
        // block neither an action nor an image.
        assertNull(action.buttonText ?: action.buttonUrl ?: action.imageUrl)
    }
}
