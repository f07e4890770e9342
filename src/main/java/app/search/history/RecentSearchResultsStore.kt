/*
 * Keeps a list of recent search results in SharedPreferences and publishes it through the
 * inherited subject. On construction it wipes history saved under an older version, decodes what
 * remains, drops past events and emits the rest. saveHistory tags each result with a type key and
 * stores the whole list as one JSON string; toResults reverses this by picking an adapter from
 * each tag. A coroutine watching the logged-in state clears the stored history and emits an empty
 * list whenever the user is logged out.
 */
package app.search.history

import android.content.SharedPreferences
import androidx.core.content.edit
import app.coroutines.defaultCoroutineContext
import app.observable2.ValueSubject
import app.user.currency.UserManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.NullSafeJsonAdapter
import com.dallaza.android.core.usecases.search.Search.SearchResult
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RecentSearchResultsStore(
    moshi: Moshi,
    private val preferences: SharedPreferences,
    private val userManager: UserManager
) : ValueSubject<List<SearchResult>>() {

    /**
     * Used only for the login-state collection launched in init.
     */
    private val scope = CoroutineScope(defaultCoroutineContext())
    /**
     * The null-safe wrapper lets a stored JSON null decode to null, which init turns into an empty
     * list.
     */
    private val historyAdapter =
        NullSafeJsonAdapter<List<RecentEventPref>>(
            moshi.adapter(Types.newParameterizedType(List::class.java, RecentEventPref::class.java))
        )
    /**
     * Each subtype has its own adapter; saveHistory and toResults must pair the same key with the
     * same adapter.
     */
    private val eventAdapter = NullSafeJsonAdapter(moshi.adapter(SearchResult.EventSearchResult::class.java))
    private val venueAdapter = NullSafeJsonAdapter(moshi.adapter(SearchResult.VenueSearchResult::class.java))
    private val cityAdapter = NullSafeJsonAdapter(moshi.adapter(SearchResult.CitySearchResult::class.java))
    private val artistAdapter = NullSafeJsonAdapter(moshi.adapter(SearchResult.ArtistSearchResult::class.java))
    private val organiserAdapter = NullSafeJsonAdapter(moshi.adapter(SearchResult.OrganizerSearchResult::class.java))

    init {
        // This clears existing recent search history when the stored version is older.
        val recentEventsVersion = 1
        // A missing version reads as -1, so the first run clears and stores version 1; afterwards
        // 1 > 1 is false and nothing is removed.
        if (recentEventsVersion > preferences.getInt(KEY_RECENT_EVENTS_VERSION, -1)) {
            // commit = true writes to disk synchronously instead of in the background, so the
            // constructor waits for it.
            preferences.edit(commit = true) {
                remove(KEY_RECENT_EVENTS)
                putInt(KEY_RECENT_EVENTS_VERSION, recentEventsVersion)
            }
        }
        // The empty default means absent history skips decoding and leaves the subject without an
        // initial emission here.
        val json = preferences.getString(KEY_RECENT_EVENTS, "")
        if (!json.isNullOrEmpty()) {
            try {
                // Taken once so every event is compared against the same instant.
                val now = OffsetDateTime.now()
                subject.accept(
                    toResults(historyAdapter.fromJson(json) ?: emptyList())
                        // Drops events that have already ended (or started, when no end date is known)
                        .filter {
                            // Example: an event whose end date was one minute ago is dropped; one
                            // with no end date that starts tomorrow is kept. Results of other
                            // types always pass.
                            !(it is SearchResult.EventSearchResult && !(it.endDate ?: it.startDate).isAfter(now))
                        }
                )
            } catch (e: Exception) {
                // Any decoding failure discards the whole stored history, not just the bad entry,
                // and nothing is emitted.
                preferences.edit {
                    remove(KEY_RECENT_EVENTS)
                }
            }
        }
        // Only false values from loggedInState cause clearing; true values are ignored.
        scope.launch {
            userManager.loggedInState().collect(HistoryClearingCollector())
        }
    }

    /**
     * Replaces the stored history with this list in its order; this method does not emit to the
     * subject.
     */
    fun saveHistory(searchResults: List<SearchResult>) {
        try {
            val json = searchResults.map {
                // The when covers all five subtypes, each mapped to the key that toResults later
                // uses to choose its adapter.
                when (it) {
                    is SearchResult.ArtistSearchResult -> RecentEventPref(
                        ARTIST_PREF_KEY,
                        artistAdapter.toJson(
                            it
                        )
                    )
                    is SearchResult.VenueSearchResult -> RecentEventPref(
                        VENUE_PREF_KEY,
                        venueAdapter.toJson(
                            it
                        )
                    )
                    is SearchResult.CitySearchResult -> RecentEventPref(
                        CITY_PREF_KEY,
                        cityAdapter.toJson(
                            it
                        )
                    )
                    is SearchResult.EventSearchResult -> RecentEventPref(
                        EVENT_PREF_KEY,
                        eventAdapter.toJson(
                            it
                        )
                    )
                    is SearchResult.OrganizerSearchResult -> RecentEventPref(
                        ORGANISER_PREF_KEY,
                        organiserAdapter.toJson(
                            it
                        )
                    )
                }
            }
            // The tagged list is encoded again, so the stored string is JSON whose entries contain
            // JSON text.
            preferences.edit { putString(KEY_RECENT_EVENTS, historyAdapter.toJson(json)) }
        } catch (e: Exception) {
            // On failure the previous history is removed instead of being left behind.
            preferences.edit {
                remove(KEY_RECENT_EVENTS)
            }
        }
    }

    /**
     * Entries whose key matches no constant, or that decode to null, are skipped, while the rest
     * keep their order; a malformed entry throws to the caller.
     */
    private fun toResults(recents: List<RecentEventPref>): List<SearchResult> =
        mutableListOf<SearchResult>().apply {
            recents.forEach {
                when (it.key) {
                    EVENT_PREF_KEY -> eventAdapter.fromJson(it.json)?.let(this::add)
                    VENUE_PREF_KEY -> venueAdapter.fromJson(it.json)?.let(this::add)
                    ARTIST_PREF_KEY -> artistAdapter.fromJson(it.json)?.let(this::add)
                    CITY_PREF_KEY -> cityAdapter.fromJson(it.json)?.let(this::add)
                    ORGANISER_PREF_KEY -> organiserAdapter.fromJson(it.json)?.let(this::add)
                }
            }
        }

    /**
     * Clears both storage and the published list, so observers lose the history right away rather
     * than at the next load.
     */
    private inner class HistoryClearingCollector : FlowCollector<Boolean> {

        override suspend fun emit(loggedIn: Boolean) {
            if (!loggedIn) {
                preferences.edit { remove(KEY_RECENT_EVENTS) }
                subject.accept(emptyList())
            }
        }
    }

    /**
     * These are persisted strings: renaming a type key makes toResults skip older entries, and
     * renaming a storage key leaves old data unread.
     */
    private companion object {
        const val KEY_RECENT_EVENTS = "RECENT_EVENTS_HISTORY"
        const val KEY_RECENT_EVENTS_VERSION = "RECENT_EVENTS_HISTORY_VERSION"
        const val EVENT_PREF_KEY = "EVENT_PREF_KEY"
        const val VENUE_PREF_KEY = "VENUE_PREF_KEY"
        const val ARTIST_PREF_KEY = "ARTIST_PREF_KEY"
        const val CITY_PREF_KEY = "CITY_PREF_KEY"
        const val ORGANISER_PREF_KEY = "ORGANISER_PREF_KEY"
    }
}
