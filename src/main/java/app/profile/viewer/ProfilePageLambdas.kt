/*
 * Holds reusable composable lambdas for the profile page as properties of one object, so callers
 * pass the same instances instead of creating new lambdas on each recomposition. Spacers take a
 * LazyItemScope receiver to fit item(content = ...). Text lambdas use a RowScope receiver or none,
 * to match the slots they fill.
 */
package app.profile.viewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ProfilePageLambdas {
    /**
     * With a null content description the icon is treated as decorative, and its tint is read from
     * the app colour composition local.
     */
    val profileImage: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_profile_close),
            contentDescription = null,
            tint = SolarCompositionLocals.LocalAppColors.current.color
        )
    }

    val spacerSmall: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(64.dp))
    }

    /**
     * Link-coloured text meant for a row slot such as a button's content.
     */
    val actionText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_viewer_secondary_cta),
            color = SolarCompositionLocals.LocalAppColors.current.textLink
        )
    }

    val confirmButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.button_confirm))
    }

    val actionLabelTwo: @Composable () -> Unit = {
        Text(text = stringResource(R.string.profile_viewer_secondary_dialog_decline))
    }

    val actionLabelOne: @Composable () -> Unit = {
        Text(text = stringResource(R.string.profile_viewer_secondary_dialog_confirm))
    }
}
