/*
 * Renders the following screen as a full-width column aligned to the top and start. It holds a
 * screen scaffold titled with the following-tab string, whose back action calls onNavigateBack.
 */
package account.following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dialog.ContentVariant
import app.dialog.ScreenScaffold

@Composable
fun FollowingScreenContent(onNavigateBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title, the back callback and the primary content variant are passed; every
        // other argument is null.
        ScreenScaffold.screen(null, stringResource(R_string.mp_pie_tab_following), null, onNavigateBack, null, ContentVariant.PrimaryVariant)
    }
}
