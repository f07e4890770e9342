/*
 * Holds composable lambdas that the lazy-column builders pass as item content: title and body
 * text, fixed-height spacers of 8, 16 or 24 dp, and a loading status view. Each is a val in an
 * object, so each lambda is created once and the same instance is handed to every item that uses
 * it.
 */
package email.verification.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.StatusView
import app.ui.status.Visual

object EmailVerificationItems {
    /**
     * Styled with the theme's title typography and the content color from SolarColors.current.
     */
    val TitleTextItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_verify_email_title),
            style = solarTypography().title,
            color = SolarColors.current.content
        )
    }

    /**
     * Spacers of equal height are still separate vals, so each builder slot imports its own named
     * lambda.
     */
    val SpacerItem16R: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    /**
     * The width fraction of 1.0 makes the body text take the full column width, so it wraps there.
     */
    val BodyTextItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_verify_email_body),
            style = solarTypography().body,
            color = SolarColors.current.content,
            modifier = Modifier.fillMaxWidth(1.0f),
        )
    }

    val SpacerItem16B: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    val SpacerItem16A: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    val SpacerItem16G: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    /**
     * This is the only 24 dp spacer; the others are 16 dp or 8 dp.
     */
    val SpacerItem24: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(24.dp)) }

    /**
     * An 8 dp spacer, half the usual 16 dp gap.
     */
    val SpacerItem8I: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(8.dp)) }

    val SpacerItem8P: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(8.dp)) }

    val SpacerItem16M: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    val SpacerItem16H: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    val SpacerItem16C: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    val SpacerItem8K: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(8.dp)) }

    val SpacerItem16O: @Composable LazyItemScope.() -> Unit = { SpacerComposable(Modifier.height(16.dp)) }

    /**
     * Shows a status view with the loading visual and the loading title and description, not a
     * button.
     */
    val ActionButtonItem: @Composable LazyItemScope.() -> Unit = {
        StatusView.renderStatusWithDefaults(
            icon = Visual.Loading,
            title = stringResource(R.string.label_verify_email_loading_title),
            subtitle = stringResource(R.string.label_verify_email_loading_description)
        )
    }

    val SpacerItem16S: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }

    val SpacerItem16E: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }

    val SpacerItem16L: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }

    val SpacerItem16Q: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.height(16.dp))
    }
}
