/*
 * Shows the failure screen for a report submission: a titled report layout with a centered status
 * view. The view holds an error title, an error message, a placeholder visual and one primary
 * retry button. The composable keeps no state, so what a retry does is decided entirely by the
 * onRetry lambda the caller passes in.
 */
package app.form.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.sell.fields.BaseReportComposable
import app.ui.status.StatusView
import app.ui.status.Visual

@Composable
fun ReportSubmitRow(
    onRetry: () -> Unit
) {
    BaseReportComposable(
        stringResource(R.string.seller_support_extended_info_potential_problem_title),
        modifier = Modifier.padding(24.dp),
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The click lambda wraps onRetry, so the callback is read at click time and takes
                // no arguments.
                StatusView(
                    title = stringResource(R.string.seller_support_report_submit_error_title),
                    subtitle = stringResource(R.string.seller_support_report_submit_error_message),
                    visual = Visual.Placeholder,
                    actions = ButtonActions.Primary(
                        ButtonProps(
                            text = stringResource(R.string.generic_retry),
                            onClick = { onRetry() },
                        )
                    )
                )
            }
        }
    )
}
