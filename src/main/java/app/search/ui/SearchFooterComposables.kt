/*
 * Provides composable lambdas for the search list: a centered loading spinner, a titled clear-all
 * section and two 8 dp spacers. The public vals point to private singleton holders, so each lambda
 * is created once and keeps the same identity. SearchResultsLazyListBuilder adds
 * footerContentLambda as a list item while browse content is loading.
 */
package app.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import androidx.compose.foundation.layout.Spacer as SpacerComposable

/**
 * Composable lambdas used in the search list: a loading indicator, a section title and spacers.
 */
internal object SearchFooterComposables {
  val footerContentLambda: @Composable LazyItemScope.() -> Unit =
      SearchFooterContentComposable.instance

  val footerTextLambda: @Composable () -> Unit = SearchFooterTextComposable.instance

  /**
   * footerSpacerLambda and footerDividerLambda draw the same 8 dp spacer.
   */
  val footerSpacerLambda: @Composable LazyItemScope.() -> Unit =
      SearchFooterSpacerComposable.instance

  val footerDividerLambda: @Composable LazyItemScope.() -> Unit =
      SearchFooterDividerComposable.instance

  private object SearchFooterTextComposable {
    val instance: @Composable () -> Unit = {
      titledSection(title = stringResource(R.string.clear_all))
    }
  }

  private object SearchFooterDividerComposable {
    val instance: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.size(8.dp)) }
  }

  private object SearchFooterContentComposable {
    /**
     * fillParentMaxWidth exists only in LazyItemScope, so this lambda needs that receiver. The 24
     * dp spinner is centered across the full list width.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
      Box(Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
      }
    }
  }

  private object SearchFooterSpacerComposable {
    val instance: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.size(8.dp)) }
  }
}
