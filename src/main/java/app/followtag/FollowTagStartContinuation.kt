/*
 * Suspends while collecting followedGenreTags, updating the follow state for id on every emission.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID

internal suspend fun FollowTagStartContinuation(viewModel: FollowTagButtonViewModel, id: ID) =
    viewModel.model.followedGenreTags
        .collect(FollowTagStateCollector(viewModel, id))
