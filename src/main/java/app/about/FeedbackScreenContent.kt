/*
 * Fills a lazy list with eight items in a fixed order: an icon, a version row showing the title,
 * then each of the six constructor lambdas in its own item composable. Because the class is a
 * function of LazyListScope, an instance can be passed directly as a list body.
 */
package app.about

import androidx.compose.foundation.lazy.LazyListScope
import linkapp.ui.LinkButtonLambda

class FeedbackScreenContent(
    val title: String,
    val header: () -> Unit,
    val body: () -> Unit,
    val footer: () -> Unit,
    val submitButton: () -> Unit,
    val errorMessage: () -> Unit,
    val successMessage: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            IconSlot()
        }
        scope.item {
            AboutVersionItem(title = title)
        }
        scope.item { AboutButtonItem(header) }
        scope.item { AboutSupportItem(body) }
        scope.item { AboutFeedbackItem(footer) }
        scope.item { LinkButtonLambda(submitButton) }
        scope.item { AboutLicensesItem(errorMessage) }
        scope.item { AboutPrivacyItem(successMessage) }
    }
}
