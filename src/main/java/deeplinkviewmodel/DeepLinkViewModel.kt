package deeplinkviewmodel

import alias.resolve.GetResolvedAliasImpl
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.torrerix.UrlResolution
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The deep-link entry's view model: a link whose path is no route is a listing token (a short link),
 * which the server resolves to the link it stands for.
 */
class DeepLinkViewModel(
    private val getResolvedAlias: GetResolvedAliasImpl,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val link = MutableLiveData<Uri>()

    /** The resolved link, or the original [url][getListingTokenId] when the token resolves to none. */
    val sellCheckoutLink: LiveData<Uri> = link

    fun getListingTokenId(tokenId: String, url: String) {
        viewModelScope.launch {
            val resolved = when (val result = withContext(dispatchers.io) { getResolvedAlias.execute(tokenId, url) }) {
                is UrlResolution.UrlResolutionSuccess -> result.resolvedUrl
                is UrlResolution.UrlResolutionError -> result.originalUrl
            }
            link.value = Uri.parse(resolved)
        }
    }
}
