/*
 * Fetches an event's, artist's or organizer brand's posts on the IO dispatcher and publishes the
 * outcome as a state flow for the screen. Nothing loads until start is called; after that,
 * updatePost can replace the shown list directly, and the last emission decides the state.
 */
package feature.social.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.follow.FollowTarget.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import intent.SocialRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.SocialPost

@HiltViewModel
class SocialPostsViewModel @Inject constructor(
    private val socialRepository: SocialRepository,
    private val config: CoroutineDispatchers
) : ViewModel() {
    sealed interface PostsState {
        data object NoPosts: PostsState
        data class Posts(val posts: List<SocialPost>): PostsState
    }
    private val _uiState =  MutableStateFlow<PostsState>(PostsState.NoPosts)
    val uiState = _uiState
    fun start(item: Item) = viewModelScope.launch {
        withContext(config.io) {
            // Each branch returns a Result that is handled below, once withContext has returned to
            // the view model's scope.
            when (item) {
                is Item.Event -> socialRepository.fetchEventSocialPosts(item.id)
                is Item.Artist -> socialRepository.fetchArtistSocialPosts(item.id)
                is Item.OrganizerBrand -> socialRepository.fetchOrganizerBrandPosts(item.id)
            }
        }.onSuccess { posts ->
            if(posts.isEmpty())
                // An empty list counts as no posts, so the screen shows no heading.
                _uiState.emit(PostsState.NoPosts)
            else
                _uiState.emit(PostsState.Posts(posts))
        }.onFailure {
            // A failed fetch also falls back to NoPosts, so an error looks the same as an empty
            // feed.
            _uiState.emit(PostsState.NoPosts)
        }
    }

    fun updatePost(posts: ArrayList<SocialPost>) = viewModelScope.launch {
        // Shows the given posts without loading them again
        _uiState.emit(PostsState.Posts(posts))
    }
}
