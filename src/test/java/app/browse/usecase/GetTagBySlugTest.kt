/*
 * Checks that GetTagBySlug turns a fetched tag into TagResult.Success, keeping the name and slug
 * the server sent. TagApi answers every query with that one tag and throws on any mutation, so the
 * test needs no network.
 */
package app.browse.usecase

import apollo.GetTagBySlugQuery
import app.graphql.ProfileTypeEnum
import app.search.filter.TagResult
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The genre and collection pages' tag, as fetched by its slug. */
class GetTagBySlugTest {

    /** Answers every query with the tag [tag]. */
    private class TagApi(private val tag: GetTagBySlugQuery.TagBySlug) : DallaZaApi {
        /**
         * The query is never inspected; whatever is asked, the tag's data comes back.
         */
        override suspend fun queryOrThrow(query: Query<*>): DallaZaApiResponse<*> = DallaZaApiResponse(GetTagBySlugQuery.Data(tag))

        override suspend fun <D : Mutation.Data> mutationOrThrow(mutation: Mutation<D>): DallaZaApiResponse<D> =
            throw UnsupportedOperationException()
    }

    @Test
    fun theTagKeepsTheNameTheServerGaveIt() = runBlocking {
        // The second and fourth strings differ, so the assertion shows which of them becomes the
        // tag's name.
        val tag = GetTagBySlugQuery.TagBySlug(ID("tag-1"), "Jazz and blues", "jazz-blues", "Jazz & Blues", null, ProfileTypeEnum.GENRE, null,
            false, false, GetTagBySlugQuery.HighlightedEvents(emptyList()), GetTagBySlugQuery.ArtistsConnection(emptyList()), emptyList(), emptyList())

        // The cast fails the test if any other TagResult is returned.
        val result = GetTagBySlug(TagApi(tag)).fetchTagBySlug("jazz-blues") as TagResult.Success

        assertEquals("Jazz and blues", result.tag.name)
        assertEquals("jazz-blues", result.tag.slug)
    }
}
