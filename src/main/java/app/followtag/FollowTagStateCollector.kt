/*
 * Turns each emission of followed genre tags into a Following or NotFollowing state for one id and
 * writes it straight into the view model's mutableState.
 */
package app.followtag

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.FlowCollector
import app.followtag.FollowTagButtonViewModel.FollowState
import app.search.filter.SimplifiedGenreTag

internal class FollowTagStateCollector(
    private val viewModel: FollowTagButtonViewModel,
    private val id: ID
) : FlowCollector<Optional<List<SimplifiedGenreTag>>> {
    override suspend fun emit(value: Optional<List<SimplifiedGenreTag>>) {
        // An absent value counts as no followed tags, so it yields NotFollowing.
        val followedGenreTags = if (value is Optional.Present) value.value else emptyList()

        val isTagFollowedInState = followedGenreTags.any { it.id == id }
        viewModel.mutableState.value = if (isTagFollowedInState) {
            FollowState.Following(id)
        } else {
            FollowState.NotFollowing(id)
        }
    }
}
