package editlisting

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.dallaza.android.feature.edit_listing.R
import theme.SolarTheme as AppTheme
import ui.button.BigButtonWithOptions

/** The copy-email screen's top bar: no title, a back arrow that calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CopyEmailScreenAppBar(onBack: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.go_back))
            }
        },
    )
}

/** A section title given as a string resource; drawn by the shared [header.SectionHeader]. */
@Composable
fun SectionHeader(title: Int) {
    header.SectionHeader(title = stringResource(title))
}

/** Heading style 8: the theme's emphasised body text. */
val H8: TextStyle
    @Composable get() = AppTheme.typography.bodyEmphasised

/** Body style 2: the theme's small body text. */
val B2: TextStyle
    @Composable get() = AppTheme.typography.smallBody

/** The primary full-width button, labelled [content]. */
@Composable
fun ButtonPrimary(content: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    BigButtonWithOptions(modifier = modifier, text = content, onClick = onClick)
}
