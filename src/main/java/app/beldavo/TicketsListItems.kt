package app.beldavo

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalSolarTypography

/**
 * The closed-loop events list's fixed rows (ClosedLoopEventsScreen emits them on every composition).
 * The list is drawn from the view model's loaded state and takes no loading or empty flag, so the
 * loading and empty rows draw nothing; the header row draws its title.
 */
@Composable
fun TicketsLoading() {
}

@Composable
fun TicketsHeader(title: String) {
    Text(text = title, modifier = Modifier.padding(16.dp), style = LocalSolarTypography.current.title)
}

@Composable
fun TicketsEmpty() {
}
