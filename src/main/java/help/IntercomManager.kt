/*
 * Implements EventState on top of the Intercom SDK client, showing help center collections, single
 * articles, the help center space or the messenger. login swaps the signed-in Intercom user, and
 * handleDeepLink turns a URL into an article ID and reports whether it opened one. The Fetcher
 * provider is only stored and exposed here.
 */
package help

import javax.inject.Provider
import android.util.Log
import app.support.EventState
import fetch.Fetcher
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Locale

class IntercomManager(logInGuardProvider: Provider<Fetcher>) : EventState {

    val loginGuardProvider: Provider<Fetcher> = logInGuardProvider

    /**
     * Wraps the single collection value in a one-element list, because HelpCenterCollections takes
     * a list.
     */
    override fun showCollections(collection: EventState.IntercomCollection) {
        Intercom.client().presentContent(
            IntercomContent.HelpCenterCollections(
                listOf(collection.collections),
            ),
        )
    }

    override fun showArticle(article: EventState.EventStateCanceled) {

        val articleId = article.articleId
        Intercom.client().presentContent(IntercomContent.Article(articleId))
    }

    override fun showHelpCenter() {
        Intercom.client().present(IntercomSpace.HelpCenter)
    }

    override fun showMessenger() {
        Intercom.client().present()
    }

    override fun login(userId: String?, userName: String?, userHash: String?) {
        // Logging out first drops any earlier identity before the new user is registered.
        Intercom.client().logout()
        if (userHash != null) {
            Intercom.client().setUserHash(userHash)
        }

        // The language code of the device's default locale, such as "en", is sent as a custom
        // attribute.
        val language = Locale.getDefault().language

        Intercom.client().loginIdentifiedUser(
            Registration.create().withUserId(userId).withUserAttributes(
                UserAttributes.Builder()
                    .withName(userName)
                    .withCustomAttribute("preferred_language", language)
                    .build(),
            ),
            object : IntercomStatusCallback {
                override fun onSuccess() {
                    Log.d("IntercomManagerImpl", "onSuccess")
                }

                // Failures are only logged, and the caller is not told.
                override fun onFailure(intercomError: IntercomError) {
                    Log.d("IntercomManagerImpl", "onFailure")
                }
            },
        )
    }

    override fun handleDeepLink(url: String): Boolean {
        val pattern = HelpUrlPatterns.helpArticlePattern
        val articleId = when {
            // A value like "intercom: 123 " yields "123", and an empty remainder yields null.
            url.startsWith("intercom:") ->
                url.removePrefix("intercom:").trim().takeIf { it.isNotEmpty() }

            else -> pattern.matchEntire(url)?.groupValues?.get(1)
        }
        // When neither branch yields an ID, it returns false without presenting anything.
        if (articleId == null) return false
        Intercom.client().presentContent(IntercomContent.Article(articleId))
        return true
    }
}
