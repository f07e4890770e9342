/*
 * Composable screen that shows a given email inside a description string and offers a button to
 * copy it. It is a themed Scaffold with an app bar that goes back, and a centred column of two
 * titled sections spaced 8 dp apart. It holds no state: email is passed in, and both user actions
 * are forwarded to onCopyEmail and onBack.
 */
package editlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.SolarTheme as AppTheme

@Composable
fun ShowCopyEmailScreen(
    email: String,
    onCopyEmail: () -> Unit,
    onBack: () -> Unit,
) {
    AppTheme {
        // The app bar receives only onBack, while the copy action sits in the body; innerPadding
        // keeps the column clear of the bar.
        Scaffold(
            topBar = {
                CopyEmailScreenAppBar(
                    onBack = onBack,
                )
            },
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The first section has the confirmation title, an email label, and a description
                // string that takes email as its format argument.
                SectionHeader(title = R.string.edit_listing_resell_confirmation_title)
                Text(
                    text = stringResource(R.string.edit_listing_uploading_email_label),
                    style = H8,
                )
                Text(
                    text = stringResource(
                        R.string.edit_listing_uploading_email_description,
                        email,
                    ),
                    style = B2,
                )
                // A padding-only spacer that separates the email section from the regular tickets
                // section below it.
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                SectionHeader(title = R.string.edit_listing_add_ticket_regular_tickets_title)
                Text(
                    text = stringResource(R.string.edit_listing_add_ticket_subtitle),
                    style = B2,
                )
                // The modifier adds 8 dp on top, then fills the width, then adds 16 dp on each
                // side. The click only forwards to onCopyEmail, so the caller does the actual
                // copying.
                ButtonPrimary(
                    content = stringResource(R.string.edit_listing_copy_email_button_title),
                    onClick = {
                        onCopyEmail.invoke()
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
