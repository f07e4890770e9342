/*
 * Renders the empty state for a following list with no recommendations. It has one dismiss button
 * that calls the caller's onDismiss.
 */
package account.following

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.EmptyState
import app.ui.status.Visual
import app.ui.style.StyledText
import app.ui.style.TextStyleKind
import ui.button.ButtonProps

@Composable
public fun LazyItemScope.FollowingItemContent(onDismiss: () -> Unit) {
  // The empty state sits inside a subtle-styled text block with 16dp padding on every side.
  StyledText(modifier = Modifier.padding(16.dp), kind = TextStyleKind.SUBTLE) {
    // The visual, title, subtitle and button text all come from resources, so they follow the
    // device's locale and configuration.
    EmptyState(
      visual = Visual.Drawable(R.drawable.ic_recommendation_light),
      title = stringResource(R.string.label_no_recommendations_following),
      subtitle = stringResource(R.string.description_no_recommendations_following),
      actions =
        ButtonActions.Single(
          ButtonProps(
            text = stringResource(R.string.button_dismiss_following),
            // Click handler is remembered so it only changes when onDismiss does
            onClick = remember(onDismiss) { { onDismiss() } }
          )
        )
    )
  }
}
