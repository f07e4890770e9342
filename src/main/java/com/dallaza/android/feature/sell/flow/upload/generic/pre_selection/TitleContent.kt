/*
 * Puts a ghost button with a string resource label into the header, with its click wrapped as a
 * remembered no-argument FragmentIntercomAction call.
 */
package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.sell.R
import app.dialog.GhostButtonSample.ghostButton
import app.sell.flow.FragmentIntercomAction

@Composable
internal fun TitleContent(
    fragment: TicketIssuanceMethodSelectionFragment
) {
    // The click wrapper is rebuilt only if the fragment changes.
    ghostButton(
        text = stringResource(R.string.intercom_i133),
        onClick = remember(fragment) { val action = FragmentIntercomAction(fragment, 0); { action() } }
    )
}
