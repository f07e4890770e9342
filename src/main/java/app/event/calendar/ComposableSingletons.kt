/*
 * Holds two fixed composable item bodies that lazy lists share. One shows the incompatibility
 * warning with a localized header and body text. The other shows a full-width box holding a
 * progress spinner, which EventPageScaffoldLambda uses for its Loading state.
 */
package app.event.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dallaza.android.feature.event.R
import components.IncompatibilityWarningItem

object ComposableSingletons {

    val itemHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        IncompatibilityWarningItem(
            header = stringResource(R.string.event_incompatible_title),
            copy = stringResource(R.string.event_incompatible_body),
        )
    }

    val sectionLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            CircularProgressIndicator()
        }
    }
}
