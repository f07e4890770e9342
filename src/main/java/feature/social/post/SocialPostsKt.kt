/*
 * Shows the posts of a followed item under a heading, or nothing while loading, when there are
 * none or when loading fails. The composable asks its view model to load once per item, then
 * redraws from the collected state. Editing one post rebuilds the list with that post swapped in
 * and hands it back as the new state.
 */
package feature.social.post

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.follow.FollowTarget.Item
import app.eventdetail.titledSection as SingleTitle
import feature.social.R
import feature.social.post.SocialPostsViewModel.PostsState
import social.SocialPost

@Composable
fun SocialPosts(
    item: Item,
    onEntityClicked: (SocialPost) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    viewModel: SocialPostsViewModel = hiltViewModel(key = item.id.raw)
) {
    // Keyed on item, so start runs on first composition and again whenever a different item is
    // passed; the view model is also keyed by the item's raw id.
    LaunchedEffect(item) {
        viewModel.start(item)
    }
    // The state begins as NoPosts, so the column stays empty until a fetch returns at least one
    // post.
    val uiState by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when(val state = uiState) {
            is PostsState.NoPosts -> {
                // Nothing is shown when there are no posts
            }
            is PostsState.Posts -> {
                // The heading is shown only in the Posts branch, and a fetch produces that branch
                // only for a non-empty list.
                SingleTitle(
                    title = stringResource(R.string.posts),
                )
                // An update keeps order and size: with posts a, b, c and an updated b, the new
                // list is a, b', c; an id matching no post leaves the list unchanged.
                state.posts.forEach { post ->
                    SocialPostItem(
                        post = post,
                        title = post.owner.name,
                        onEntityClicked = {
                            onEntityClicked(post)
                        },
                        onPostUpdated = {
                            updated -> viewModel.updatePost(ArrayList(state.posts.map { if (it.id == updated.id) updated else it }))
                        },
                        onPromptCreateSocialProfile = onPromptCreateSocialProfile,
                        modifier = null
                    )
                }
            }
        }
    }
}
