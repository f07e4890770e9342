/*
 * Places the top bar in the Scaffold slot and passes the scaffold padding to the screen body so
 * the body clears the bar.
 */
package com.dallaza.android.feature.userdetails.verification

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun AccountVerificationDoneScaffold(accountVerificationDoneActivity: AccountVerificationDoneActivity) {
    Scaffold(
        topBar = { AccountVerificationDoneTopBar(accountVerificationDoneActivity) }
    ) { scaffoldPadding ->
        AccountVerificationDoneScreen(scaffoldPadding, accountVerificationDoneActivity)
    }
}
