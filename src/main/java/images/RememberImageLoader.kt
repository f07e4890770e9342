package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dateformat.DateFormatter

/**
 * The date formatter a list of events formats its dates with (the calendar list passes it on as
 * its `zone`), kept for as long as the context stays the same.
 */
@Composable
fun rememberImageLoader(): DateFormatter {
    val context = LocalContext.current
    return remember(context) { DateFormatter(context) }
}
