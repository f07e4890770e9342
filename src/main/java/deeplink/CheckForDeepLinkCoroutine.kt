/*
 * Resolves the link as an alias, together with the string form of data.deepLink.
 */
package deeplink

import app.deeplink.DeepLinkInfo

private suspend inline fun checkForDeepLinkCoroutine(manager: DeepLinkManagerImpl, link: String, data: DeepLinkInfo) =
    manager.getResolvedAlias.resolveAlias(link, data.deepLink.toString())
