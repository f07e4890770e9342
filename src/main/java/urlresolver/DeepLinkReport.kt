package urlresolver

import alias.resolve.GetResolvedAliasImpl
import app.deeplink.DeepLinkInfo
import app.torrerix.UrlResolution

/**
 * Resolves a link's path as an alias; on failure the result carries the whole deep link.
 */
class DeepLinkReport(private val getResolvedAlias: GetResolvedAliasImpl) {
    suspend fun checkForDeepLink(link: String, data: DeepLinkInfo): UrlResolution =
        getResolvedAlias.execute(link, data.deepLink.toString())
}
