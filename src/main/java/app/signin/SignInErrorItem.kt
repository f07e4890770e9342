/*
 * Shows an error banner with the generic something-went-wrong title, using the error's cause
 * message as details and 8dp of vertical padding.
 */
package app.signin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.banner.Banner
import app.ui.banner.BannerStyle

internal class SignInErrorItem(private val uiState: SignInViewModel.SignInError) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.padding(vertical = 8.dp)
        val title = stringResource(R.string.common_error_something_went_wrong)
        // Only Generic errors fit this item, and any other SignInError throws ClassCastException
        // here, so callers must route other cases elsewhere.
        val details = (uiState as SignInViewModel.SignInError.Generic).cause.message

        Banner(
            modifier = modifier,
            title = title,
            details = details,
            style = BannerStyle.Error,
        )
    }
}
