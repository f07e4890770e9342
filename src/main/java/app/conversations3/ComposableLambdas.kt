/*
 * Holds two composable lambdas that are added as fixed items at the end of the conversation list.
 * One is an 8dp vertical gap and the other is a padded caption showing the information text.
 * Because they are object fields, the same lambda instances are passed on every recomposition.
 */
package app.conversations3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dallaza.android.feature.conversations.R
import androidx.compose.foundation.layout.Spacer as SpacerComposable
import theme.LocalSolarColors
import theme.LocalSolarTypography

internal object ComposableLambdas {

    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(modifier = Modifier.height(8.dp))
    }

    /**
     * Colour and type style come from composition locals, so the caption follows whichever theme
     * provides them.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.conversations_screen_information_text),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = LocalSolarColors.current.textSecondary,
            style = LocalSolarTypography.current.tinyBody
        )
    }
}
