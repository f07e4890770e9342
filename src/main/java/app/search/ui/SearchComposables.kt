/*
 * Holds fixed composable lambdas for search result lists, each a titled section or a divider. The
 * public vals point at private singleton holders. The lambdas capture nothing, so the same
 * instances are reused across recompositions.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import app.image.ImageState
import app.ui.theme.LocalSolarBorderRadius

/** Composables used for search results sections: header, footer, item, and divider. */
internal object SearchComposables {
  val searchHeaderLambda: @Composable LazyItemScope.() -> Unit = SearchHeaderComposable.instance

  /**
   * Shows a titled section with the empty-list string.
   */
  val searchFooterLambda: @Composable LazyItemScope.() -> Unit =
      SearchFooterTitleComposable.instance

  val searchItemLambda: @Composable LazyItemScope.() -> Unit = SearchItemComposable.instance

  /**
   * Takes an ImageState.Failure so it fits a failure slot, but ignores it and draws a full-width
   * box with square corners, filled with the divider color from LocalSolarBorderRadius.
   */
  val searchDividerLambda: @Composable (ImageState.Failure) -> Unit =
      SearchDividerComposable.instance

  private object SearchItemComposable {
    val instance: @Composable LazyItemScope.() -> Unit = {
      titledSection(title = stringResource(R.string.title_32))
    }
  }

  private object SearchDividerComposable {
    val instance: @Composable (ImageState.Failure) -> Unit = {
      Box(Modifier.fillMaxWidth(1f).background(LocalSolarBorderRadius.current.divider, RectangleShape))
    }
  }

  private object SearchHeaderComposable {
    val instance: @Composable LazyItemScope.() -> Unit = {
      titledSection(title = stringResource(R.string.section_title_search_results))
    }
  }

  private object SearchFooterTitleComposable {
    val instance: @Composable LazyItemScope.() -> Unit = {
      titledSection(title = stringResource(R.string.empty_list))
    }
  }
}
