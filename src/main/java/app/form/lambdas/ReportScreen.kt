/*
 * Presents the entry screen of the report flow: a scaffold with a close bar and a titled list of
 * three option buttons. Each button forwards to one option callback in order, and closing the bar
 * calls onHelp. Every callback is wrapped in remember keyed on that callback, so the wrapper
 * lambda stays the same across recompositions and changes only when the caller passes a new
 * function.
 */
package app.form.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.CloseAppBar
import app.eventdetail.titledSection
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

@Composable
fun ReportScreen(
    onHelp: () -> Unit,
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit,
    onThirdOption: () -> Unit
) {
    // The scaffold's padding is applied to the Box so the list starts below the top bar instead of
    // under it.
    Scaffold(
        topBar = {
            CloseAppBar(
                title = stringResource(R.string.search_empty_title),
                onClose = remember(onHelp) { { onHelp() } }
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    titledSection(
                        title = stringResource(R.string.report_route_header)
                    )

                    ReportOptionsList(
                        onFirstOption = onFirstOption,
                        onSecondOption = onSecondOption,
                        onThirdOption = onThirdOption
                    )
                }
            }
        }
    )
}

@Composable
fun ReportOptionsList(
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit,
    onThirdOption: () -> Unit
) {
    // This uses the same layout as ReportOptions: 16dp on each side, 8dp on top, and 8dp between
    // buttons.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
    ) {
        // The buttons map one-to-one, in order, to onFirstOption, onSecondOption and
        // onThirdOption.
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.asking_reason_header),
            onClick = remember(onFirstOption) { { onFirstOption() } }
        )
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.reason_event_cancelled),
            onClick = remember(onSecondOption) { { onSecondOption() } }
        )
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.something_else),
            onClick = remember(onThirdOption) { { onThirdOption() } }
        )
    }
}
