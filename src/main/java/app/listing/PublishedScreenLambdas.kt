/*
 * Holds three composable lambdas, each created once with composableLambdaInstance under a fixed
 * key with tracking off, so screen code can pass the same instances as slot content. One draws
 * nothing. One takes PaddingValues and lays out the numbered steps inside them. One shows a
 * start-aligned title and subtitle block.
 */
package app.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TsTheme
import com.dallaza.android.feature.sell.R

internal object PublishedScreenLambdas {
    val contentLambda = composableLambdaInstance(
        key = 1434609161,
        tracked = false
    ) @Composable {
        // Draws nothing
    }

    /**
     * The received padding becomes the steps' modifier, and PublishedStepsContent adds its own
     * inner padding on top of it.
     */
    val bottomBarLambda = composableLambdaInstance(
        key = 1091104216,
        tracked = false
    ) @Composable { paddingValues: PaddingValues ->
        PublishedStepsContent(
            modifier = Modifier.padding(paddingValues)
        )
    }

    val sellerInfoLambda = composableLambdaInstance(
        key = 436733741,
        tracked = false
    ) @Composable {
        // The title uses the primary colour and the subtitle the secondary colour, with 4dp
        // between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.publish_manage_info_title),
                style = TsTheme.typography.bodyEmphasised.copy(
                    color = TsTheme.colors.primary
                )
            )

            Text(
                text = stringResource(R.string.publish_manage_info_subtitle),
                style = TsTheme.typography.smallBody.copy(
                    color = TsTheme.colors.secondary
                )
            )
        }
    }
}
