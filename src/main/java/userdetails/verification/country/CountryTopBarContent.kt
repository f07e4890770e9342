/*
 * Calls screen with the select_country title, passing onBackClick as the back callback and an
 * empty lambda for save.
 */
package userdetails.verification.country

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.screen
import userdetails.R

@Composable
internal fun CountryTopBarContent(onBackClick: () -> Unit) {
    screen(
        title = stringResource(R.string.select_country),
        onBackButtonCallback = onBackClick,
        onSaveCallback = {},
    )
}
