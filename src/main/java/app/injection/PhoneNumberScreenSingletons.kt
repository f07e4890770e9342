/*
 * Holds a shared composable lambda that draws an icon from a drawable resource without a content
 * description.
 */
package app.injection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object PhoneNumberScreenSingletons {
    val iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.get_help_row_variant),
            contentDescription = null
        )
    }
}
