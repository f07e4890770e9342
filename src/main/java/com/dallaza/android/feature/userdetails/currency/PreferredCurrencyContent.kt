/*
 * Adapts the activity to PreferredCurrencyScreen by passing its manager, a close callback and its
 * orwell.
 */
package com.dallaza.android.feature.userdetails.currency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.currency.PreferredCurrencyScreen

@Composable
fun PreferredCurrencyContent(preferredCurrencyActivity: PreferredCurrencyActivity) {
    // The finish lambda is remembered per activity, so recomposition reuses the same instance.
    PreferredCurrencyScreen(
        preferredCurrencyActivity.preferredCurrencyManager,
        remember(preferredCurrencyActivity) { { preferredCurrencyActivity.finish() } },
        preferredCurrencyActivity.orwell
    )
}
