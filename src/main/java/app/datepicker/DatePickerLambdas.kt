/*
 * Supplies the labels for the date dialog's confirm and cancel buttons, each read from string
 * resources when composed.
 */
package app.datepicker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DatePickerLambdas {
    /**
     * As a stored val, it passes the same lambda instance on every recomposition.
     */
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.alerts_create_confirm))
    }

    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.alerts_create_cancel))
    }
}
