/*
 * Checks that RecentSearchResultsStore round-trips the search screen's recent results through
 * shared preferences. One store saves a mixed list of event, venue and artist results. A second
 * store built over the same preferences and Moshi instance then reads back an equal list in the
 * same order. Both stores get a UserManager that reports a signed-in user, and Robolectric
 * supplies the application whose preferences file they share.
 */
package app.search.history

import android.content.Context
import app.auth.AccessToken
import app.user.currency.UserManager
import com.dallaza.android.core.model.Country
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.search.OffsetDateTimeJsonAdapter
import com.dallaza.android.core.usecases.search.Search.SearchResult
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.DetailsResult

@RunWith(RobolectricTestRunner::class)
class RecentSearchResultsStoreTest {

    /**
     * The only meaningful answer this UserManager gives is a logged-in state of true: login
     * completes at once, and observeUser never emits.
     */
    private val loggedIn = object : UserManager() {
        override fun init() = Unit
        override fun loginWithToken(accessToken: AccessToken, remember: Boolean): Completable = Completable.complete()
        override fun loggedInState(): StateFlow<Boolean> = MutableStateFlow(true)
        override fun observeUser(): Single<DetailsResult> = Single.never()
        override suspend fun logOut() = Unit
    }

    // The search screen's recent results: what one store saves, the next store over the same
    // preferences reads back in order, through the generated adapters Moshi finds by name.
    @Test
    fun savedResultsAreReadBackByTheNextStore() {
        val application = RuntimeEnvironment.getApplication()
        // The file is named after the package plus "_preferences", which is the name Android gives
        // its default shared preferences.
        val prefs = application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)
        // Moshi has no built-in adapter for OffsetDateTime, so the event result's start time needs
        // this one; nullSafe lets null dates through.
        val moshi = Moshi.Builder().add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter().nullSafe()).build()
        val netherlands = Country("NL", "Netherlands")
        val start = OffsetDateTime.of(2100, 6, 1, 20, 0, 0, 0, ZoneOffset.ofHours(2))
        val results = listOf(
            SearchResult.EventSearchResult(ID("RXZlbnQ6MQ=="), "Concert", start, null, "Hall", "Amsterdam",
                netherlands, isVerified = true, hasOngoingEventType = false),
            SearchResult.VenueSearchResult(ID("VmVudWU6Mg=="), "Hall", "Amsterdam", netherlands),
            SearchResult.ArtistSearchResult(ID("QXJ0aXN0OjM="), "Band", null),
        )

        RecentSearchResultsStore(moshi, prefs, loggedIn).saveHistory(results)

        assertEquals(results, RecentSearchResultsStore(moshi, prefs, loggedIn).get())
    }
}
