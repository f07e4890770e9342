package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The illustration above the unsold-tickets rows of the closed-loop sell pages; its art is missing,
 * so a plain grey block stands in its place.
 */
@Composable
fun UnsolvedTicketsMediaComponent() {
    Box(Modifier.fillMaxWidth().height(96.dp).background(Color(0xFFD6D6D6)))
}
