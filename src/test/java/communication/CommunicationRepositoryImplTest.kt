/*
 * Tests the consent repository against a hand-written fake of the API. The fake counts its queries
 * and builds a preferences reply from its consent list, or a reply with no viewer when that list
 * is null. This lets the tests check caching, refresh and error mapping without a server.
 */
package communication

import apollo.ChangeUserPreferenceMutation
import apollo.GetViewerCommunicationPreferencesQuery
import app.graphql.CommunicationChannelType
import app.graphql.ConsentType
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import com.dallaza.android.data.api.DallaZaApi
import consent.UserConsentRepository.ConsentResult
import consent.UserConsentRepository.UserConsentSpecs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommunicationRepositoryImplTest {
    private val consent = apollo.fragment.UserConsent(ConsentType.PRODUCT_NEWS, CommunicationChannelType.EMAIL, "News", "Product news", true, null)

    /**
     * mutationData is returned cast to whatever mutation data type is asked for, so each test
     * passes the reply for the one mutation it makes; queryOrThrow ignores which query it was
     * given.
     */
    private class Api(val viewerConsents: List<apollo.fragment.UserConsent>?, val mutationData: Mutation.Data? = null) : DallaZaApi {
        var queries = 0

        override suspend fun queryOrThrow(query: Query<*>): DallaZaApi.DallaZaApiResponse<*> {
            queries++
            val preferences = viewerConsents?.map { GetViewerCommunicationPreferencesQuery.CommunicationPreference("UserConsent", it) }
            return DallaZaApi.DallaZaApiResponse(GetViewerCommunicationPreferencesQuery.Data(preferences?.let { GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer(it) }))
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun <D : Mutation.Data> mutationOrThrow(mutation: Mutation<D>) = DallaZaApi.DallaZaApiResponse(mutationData as D)
    }

    @Test
    fun consentsAreFetchedOnceAndThenServedFromMemoryWhileARefreshFetchesAgain() = runBlocking {
        val api = Api(listOf(consent))
        val repository = CommunicationRepositoryImpl(api)
        val first = repository.getConsents() as ConsentResult.Success
        assertEquals(ChannelType.EMAIL, first.preferences.single().channelType)
        assertEquals(UserConsentType.PRODUCT_NEWS, first.preferences.single().type)
        repository.getConsents()
        // The second getConsents was served from memory: only one query reached the fake.
        assertEquals(1, api.queries)
        repository.refreshConsents()
        // refreshConsents bypasses the held list and queries again.
        assertEquals(2, api.queries)
    }

    @Test
    fun noViewerOrAServerErrorComesBackAsAnErrorResult() = runBlocking {
        // A reply without a viewer maps to an Error result, not to an empty list.
        assertTrue(CommunicationRepositoryImpl(Api(null)).getConsents() is ConsentResult.Error)
        val refused = ChangeUserPreferenceMutation.Data(ChangeUserPreferenceMutation.ChangeUserPreference(emptyList(), listOf(ChangeUserPreferenceMutation.Error("Invalid token"))))
        val result = CommunicationRepositoryImpl(Api(listOf(consent), refused))
            .updateConsent(UserConsentSpecs(ChannelType.EMAIL, UserConsentType.PRODUCT_NEWS, false), "token")
        // An error listed inside the mutation's own reply becomes the Error's cause message.
        assertEquals("Invalid token", (result as ConsentResult.Error).cause.message)
    }
}
