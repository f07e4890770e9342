package ui.footer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space a form's footer keeps between its divider and its button. */
@Composable
fun FooterSection() {
    Spacer(Modifier.height(8.dp))
}
