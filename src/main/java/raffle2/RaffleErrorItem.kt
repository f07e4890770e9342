/*
 * Shows a lazy-list row with a warning icon, a fixed title and a plural subtitle chosen by count.
 */
package raffle2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.dallaza.android.raffle.ui.RaffleInfoRow

/**
 * count both selects the plural form and fills the subtitle's format argument.
 */
internal class RaffleErrorItem(private val count: Int) {
  @Composable
  fun LazyItemScope.Content() = RaffleInfoRow(
    icon = R.drawable.ui_icon_warning,
    title = stringResource(R.string.raffle_error_title),
    subtitle = pluralStringResource(
      id = R.plurals.ui_body_warning_card_raffle_error_description,
      count = count,
      count,
    ),
  )
}
