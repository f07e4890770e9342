/*
 * Composable slot that shows the app name string as plain text.
 */
package app.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val titleSlot: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
