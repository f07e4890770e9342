/*
 * Builds a lazy-list item lambda that resolves a string resource id with its format arguments and
 * shows it as horizontally padded text, reading the resource only when the item composes.
 */
package com.dallaza.android.feature.sell.flow.price.selling

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal fun StringResourceItem(
  resource: SellingPriceViewModel.State.FormattedText,
): @Composable LazyItemScope.() -> Unit = {
  Text(
    text = stringResource(resource.resId, *resource.formatArgs),
    modifier = Modifier.padding(horizontal = 16.dp),
  )
}
