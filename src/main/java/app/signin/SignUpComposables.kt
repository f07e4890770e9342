/*
 * Holds the fixed-height spacers and two styled text rows that SignUpLazyContent places between
 * the sign-up list items. Each function draws one element and keeps no state. The texts read their
 * colour and typography from the Solar composition locals, so they follow whatever theme is
 * provided above the list.
 */
package app.signin

import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.Spacer
import theme.LocalSolarColorScheme
import theme.LocalSolarTypography

object SignUpComposables {

    @Composable
    fun spacerAfterTitle() {
        // Several spacers share 16.dp but are separate functions, so one gap can change without
        // moving the others.
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun spacerBeforeEmail() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun spacer8Item() {
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    fun spacer24Item() {
        Spacer(Modifier.height(24.dp))
    }

    @Composable
    fun spacerBeforeButton() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun spacerAfterButton() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun bodyTextItem() {
        // Uses the title typography role, while headingTextItem below uses body.
        Text(
            text = stringResource(R.string.signup_form_body_ts),
            color = LocalSolarColorScheme.current.textPrimary,
            style = LocalSolarTypography.current.title
        )
    }

    @Composable
    fun spacerAfterConsent() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    fun headingTextItem() {
        Text(
            text = stringResource(R.string.signup_form_enter_password),
            color = LocalSolarColorScheme.current.textPrimary,
            style = LocalSolarTypography.current.body
        )
    }

    @Composable
    fun spacer32Item() {
        // At 32.dp this is the widest gap defined here.
        Spacer(Modifier.height(32.dp))
    }

    @Composable
    fun spacerAfterForm() {
        Spacer(Modifier.height(16.dp))
    }
}
