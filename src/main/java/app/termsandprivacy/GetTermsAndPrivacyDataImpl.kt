/*
 * Loads the "update-notes" content page on the io dispatcher and maps it to a PageContent title
 * and body.
 */
package app.termsandprivacy

import app.factory.CoroutineDispatchers
import app.money.util.PageContent
import apollo.GetContentPageQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import kotlinx.coroutines.withContext

class GetTermsAndPrivacyDataImpl(
    private val store: CoroutineDispatchers,
    private val dallazaService: DallaZaApi
) {
    /**
     * withContext runs the query on store.io, not the caller's thread.
     */
    suspend operator fun invoke(): PageContent = withContext(store.io) {
        val response = dallazaService.query(GetContentPageQuery("update-notes"))
        val result = response.data.pageBySlug

        if (result != null) {
            PageContent(
                title = result.content.title,
                content = result.content.content
            )
        } else {
            // A missing page yields empty title and content rather than null.
            PageContent("", "")
        }
    }
}
