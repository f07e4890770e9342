/*
 * Builds a list Component under id whose composable stacks a spinner and two texts, centred in a
 * full-width column with 24dp padding and spaced 16dp and 8dp apart.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.component.ComposableComponent
import app.ui.component.Component
import app.ui.resources.TextResource

/** A list section that shows work in progress: a spinner over its [title] and a [tip]. */
fun LoadingSection(id: String, title: TextResource, tip: TextResource): Component =
    ComposableComponent(id) {
        // Taken from the composition, so each TextResource resolves against the context the
        // section is shown in.
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text(title.resolve(context), Modifier.padding(top = 16.dp))
            Text(tip.resolve(context), Modifier.padding(top = 8.dp))
        }
    }
