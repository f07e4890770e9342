/*
 * Keeps one composable lambda in a singleton object, so the educational list's intro item reuses
 * the same function instance on every recomposition instead of building a new one. It draws an
 * image above a title-styled text in a centered column.
 */
package app.faq

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

internal object EducationalFlowSingletons {
    internal val itemLambdaCache: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the full-width image as decorative, so accessibility
            // services skip it and only the text below is announced.
            Image(
                painter = painterResource(id = R.drawable.img_tessera_sanitaria),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center,
            )
            Text(
                text = stringResource(id = R.string.verso_card_desc),
                color = AppTheme.colorScheme.textColor,
                style = AppTheme.typography.title,
            )
        }
    }
}
