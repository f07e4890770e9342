/*
 * One callback class with two behaviours, chosen by the constructor, which sets kind, state and
 * target together. Kind 0 hands a boolean to a callback and then writes false into the state. Kind
 * 1 treats the state as the current list of genre tags. It flips the followed flag of the clicked
 * tag and records an analytics event with that tag's name.
 */
package app.compose.state

import analytics.EventDestinations
import androidx.compose.runtime.MutableState
import app.search.filter.SimplifiedGenreTag
import app.tracking2.TrackingSinks

/**
 * Event name sent with each kind 1 click.
 */
private const val SELECT_GENRES_ONBOARDING_GENRE_CLICKED = "Onboarding Genre Clicked"

class GenreToggleAction : Function1<Any?, Unit> {
    val kind: Int
    val state: MutableState<Any>
    val target: Any // Function1 (kind 0) or TrackingSinks (kind 1)

    /** kind 0: forward the toggled value to the callback and reset [state] to false */
    constructor(markAnswered: MutableState<Any>, onPhoneChanged: Function1<Boolean, Unit>) {
        kind = 0
        state = markAnswered
        target = onPhoneChanged
    }

    /** kind 1: toggle the matching tag's [SimplifiedGenreTag.isFollowedByViewer] and track the click */
    constructor(genreTags: MutableState<Any>, trackingSinks: TrackingSinks) {
        kind = 1
        state = genreTags
        target = trackingSinks
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function1<Boolean, Unit>
                callback.invoke(value as Boolean)
                state.value = false
            }
            else -> {
                val clickedGenre = value as SimplifiedGenreTag
                val trackingSinks = target as TrackingSinks
                @Suppress("UNCHECKED_CAST")
                val currentTags = state.value as Iterable<SimplifiedGenreTag>
                // Builds a new list, matching tags by id, so the state receives a fresh value. For
                // tags A (not followed) and B (followed), clicking B leaves A unchanged and makes
                // B not followed.
                state.value = currentTags.map {
                    if (it.id == clickedGenre.id) {
                        SimplifiedGenreTag(
                            id = it.id,
                            name = it.name,
                            displayName = it.displayName,
                            isFollowedByViewer = !it.isFollowedByViewer,
                        )
                    } else {
                        it
                    }
                }
                trackingSinks.artistFollowSinks.track(
                    EventDestinations.of("rudder_event"),
                    SELECT_GENRES_ONBOARDING_GENRE_CLICKED,
                    mapOf("name" to clickedGenre.name),
                )
            }
        }
    }
}
