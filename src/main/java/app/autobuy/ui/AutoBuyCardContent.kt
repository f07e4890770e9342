/*
 * Renders a padded column with a heading, then one AutoBuyItem per auto-buy in list order, each
 * given a click callback bound to its own auto-buy.
 */
package app.autobuy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.setup.AutoBuy
import theme.SolarTheme as AppTheme

@Composable
fun ColumnScope.AutoBuyCardContent(
  autoBuys: List<AutoBuy>,
  onAutoBuyClick: (AutoBuy) -> Unit
) {
  Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    val title = stringResource(R.string.account_settings_autobuys_title)
    Text(
      text = title,
      color = AppTheme.colors.textPrimary,
      style = AppTheme.typography.heading
    )
    
    autoBuys.forEach { autoBuy ->
      val onClickLambda = remember(onAutoBuyClick, autoBuy) { { onAutoBuyClick(autoBuy) } }
      AutoBuyItem(autoBuy, onClickLambda)
    }
  }
}
