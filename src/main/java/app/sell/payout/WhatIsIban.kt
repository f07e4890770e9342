package app.sell.payout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

/** The link under the payout form's IBAN field (PayoutDetailsViewModel's WHAT_IS_IBAN row) that explains what an IBAN is. */
@Composable
fun WhatIsIban(onClick: () -> Unit) {
    SmallButtonWithOptions(modifier = Modifier.padding(horizontal = 16.dp), variant = ButtonVariant.Ghost, text = stringResource(R.string.what_is_iban), onClick = onClick)
}
