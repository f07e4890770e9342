/*
 * Shows a title above a message in a full-width column with 16 dp horizontal padding and 8 dp
 * between the two texts, styled from the Solar theme's composition locals.
 */
package app.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

@Composable
internal fun SignUpMessage(modifier: Modifier = Modifier, title: String, message: String) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, style = LocalSolarTypography.current.title)
        // Center alignment is set only on the message. A title that wraps keeps its default line
        // alignment, although the column centers the title block.
        Text(text = message, style = LocalSolarTypography.current.body, color = LocalSolarColorScheme.current.secondaryText, textAlign = TextAlign.Center)
    }
}
