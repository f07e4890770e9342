/*
 * Keeps a replayed stream of the viewer's favorite tags and edits that list on request. The list
 * is fetched again on every user change and after each add or remove, and each successful fetch is
 * emitted as Optional.present. Adds and removes run inside logInGuard.fetch.
 */
package app.followtag

import android.security.keystore.UserNotAuthenticatedException
import app.artist.usecase.RemoveTagsFromFavoritesUseCase
import app.favorites.FavoriteTagsSource
import app.onboarding.usecase.GetViewerFavoriteTagsImpl
import app.user.currency.UserManager
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import fetch.Fetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FollowTagButtonModel(
    private val api: GetViewerFavoriteTagsImpl,
    private val userManager: UserManager,
    private val tagStore: FavoriteTagsSource,
    private val tagService: RemoveTagsFromFavoritesUseCase,
    private val logInGuard: Fetcher
) {

    // Replays the latest favorite tags to new collectors.
    private val favoriteTagsSource = MutableSharedFlow<Optional<List<*>>>(replay = 1)

    internal val favoriteTagsFlow = favoriteTagsSource.asSharedFlow()

    init {
        CoroutineScope(Dispatchers.Main).launch {
            userManager.userChanged.collect {
                fetchAndEmitFavoriteTags()
            }
        }
    }

    private suspend fun fetchAndEmitFavoriteTags() {
        // Emits only on success, so after a failed fetch collectors keep the last replayed list.
        api.execute().onSuccess { tags ->
            favoriteTagsSource.emit(Optional.present(tags))
        }
    }

    suspend fun addTagToFavorites(tagId: ID) = logInGuard.fetch(
        fetch = { addTag(tagId) },
        notAuthenticatedError = { }
    )

    /**
     * Adding passes an empty not-authenticated handler, but removal returns a
     * UserNotAuthenticatedException failure.
     */
    suspend fun removeTagFromFavorites(tagId: ID) = logInGuard.fetch(
        fetch = { removeTag(tagId) },
        notAuthenticatedError = { Result.failure(UserNotAuthenticatedException()) }
    )

    /**
     * The also block refetches after addTags returns, whatever its outcome, and the addTags result
     * is still what is returned. removeTag works the same way.
     */
    private suspend fun addTag(tagId: ID) =
        tagStore.addTags(listOf(tagId)).also { fetchAndEmitFavoriteTags() }

    private suspend fun removeTag(tagId: ID) =
        tagService.removeTags(listOf(tagId)).also { fetchAndEmitFavoriteTags() }
}
