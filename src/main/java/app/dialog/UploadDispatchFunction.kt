/*
 * Single-argument callback that picks its action by kind. Kind 0 passes the argument as a String
 * to the target function. Kind 1 sets the upload fragment's swipe-refresh indicator from a
 * Boolean. Any other kind gives the article to the list view's message onArticleClick. Each branch
 * returns Unit, and a wrong target or argument type fails its cast.
 */
package app.dialog

import article.ArticleList
import articles.ArticleListView
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment

internal class UploadDispatchFunction(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                (target as Function1<String, Unit>).invoke(argument as String)
                return Unit
            }
            1 -> {
                (target as TicketUploadFragment).viewBinding.swipeRefreshLayout.isRefreshing = argument as Boolean
                return Unit
            }

            else -> {
                (target as ArticleListView).message.onArticleClick((argument as ArticleList.Article))
                return Unit
            }
        }
    }
}
