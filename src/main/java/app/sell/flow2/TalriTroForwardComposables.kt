/*
 * Holds the card shown inside the forward-email sheet: a padded column with a send step, a payment
 * and recipient block with a tip, a disclaimer, and three warning captions, split by dividers.
 * Most rows pair a text with weightedBar, which stretches across whatever width the text leaves.
 * The lambda takes a ColumnScope receiver so sheetContent can pass it to StyledText as its
 * parameters. It reads typography from ThemeLocals once at the top and uses it for every text in
 * the card.
 */
package app.sell.flow2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import app.signin.ThemeLocals

object TalriTroForwardComposables {
    val cardContentLambda: @Composable ColumnScope.() -> Unit = {
        val solarTypography = ThemeLocals.typographyLocal.current
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)
        ) {
            Row(modifier = Modifier.padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so the text beside it
                // carries the meaning.
                Icon(painter = painterResource(R.drawable.ic_send_outline_24), contentDescription = null)
                Text(
                    modifier = Modifier.padding(start = 6.dp),
                    text = stringResource(R.string.late_release_forward_step_1),
                    style = solarTypography.body
                )
            }
            // Dividers separate the step, the payment block, the disclaimer and the warnings.
            divider()
            Row(modifier = Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(R.drawable.ic_deposit_outline_24), contentDescription = null)
                // This weight comes from the enclosing Row, so the column is sized after both
                // icons and the tip text take their width, and the bars inside stretch only across
                // what is left.
                Column(modifier = Modifier.padding(start = 8.dp).weight(1f)) {
                    // Two rows stack here, each with a title and a bar spanning the rest of the
                    // weighted column.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            modifier = Modifier.padding(end = 8.dp),
                            text = stringResource(R.string.late_release_forward_payment_card_title),
                            style = solarTypography.title
                        )
                        weightedBar()
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            modifier = Modifier.padding(end = 8.dp),
                            text = stringResource(R.string.late_release_forward_recipient_card_title),
                            style = solarTypography.title
                        )
                        weightedBar()
                    }
                }
                // The 33dp start padding sets the tip icon apart from the bars on its left.
                Icon(
                    painter = painterResource(R.drawable.ic_idea_outline_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 33.dp, end = 4.dp)
                )
                Text(text = stringResource(R.string.late_release_forward_tip), style = solarTypography.title)
            }
            divider()
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(R.string.late_release_forward_disclaimer),
                style = solarTypography.title
            )
            divider()
            // The three warning rows share an 8dp bottom padding; only the first adds 16dp top
            // padding to clear the divider above it.
            Row(modifier = Modifier.padding(top = 16.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(R.string.late_release_forward_approve_warning_title),
                    style = solarTypography.caption
                )
                weightedBar()
            }
            Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(R.string.late_release_forward_repayment_warning_title),
                    style = solarTypography.caption
                )
                weightedBar()
            }
            Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(R.string.late_release_forward_frozen_warning_title),
                    style = solarTypography.caption
                )
                weightedBar()
            }
        }
    }
}
