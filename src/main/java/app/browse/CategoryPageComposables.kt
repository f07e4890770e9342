/*
 * Holds the fixed item content placed between sections of the category page: four 16 dp spacers,
 * one 64 dp spacer and a titled section for recommended artists. Each is stored as a val, so every
 * page build reuses the same lambda instance instead of creating a new one per item.
 */
package app.browse

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import androidx.compose.foundation.layout.Spacer as SpacerComposable

internal object CategoryPageComposables {
  /**
   * Modifier.size sets both width and height, so each spacer is a 16 by 16 dp square in the list.
   */
  val leadingSpacer: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(16.dp)
    )
  }

  val trailingSpacer: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(16.dp)
    )
  }

  val sectionTitle: @Composable LazyItemScope.() -> Unit = {
    titledSection(
      title = stringResource(R.string.home_category_page_recommended_artists)
    )
  }

  val sectionSpacer: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(16.dp)
    )
  }

  val dividerSpacer: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(16.dp)
    )
  }

  val largeSpacer: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(
      modifier = Modifier.size(64.dp)
    )
  }
}
