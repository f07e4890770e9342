/*
 * Holds the fixed, parameterless pieces of the report screen (icon, title, spacers and an empty
 * slot) as lambdas stored once in an object, so callers can pass the same function instances to
 * lazy-list items instead of building new ones on each composition. Each public lambda forwards to
 * the Content of a private object that holds the actual UI. The spacer lambdas take a
 * LazyItemScope receiver, so they fit LazyListScope.item directly; the icon, title and empty
 * lambdas take no receiver.
 */
package app.profile.nav

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.icons.MoreVertIcon
import theme.SolarCompositionLocals
import ui.layout.Space

object ReportComposables {

    val iconLambda: @Composable () -> Unit = {
        ReportIconItem.Content()
    }

    val titleLambda: @Composable () -> Unit = {
        TitleTextItem.Content()
    }

    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer16Item.Content()
    }

    val spacer64Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer64Item.Content()
    }

    val emptyLambda: @Composable () -> Unit = {
        EmptyItem.Content()
    }

    /**
     * Draws the same 16 dp square as spacer16Lambda but is backed by its own object, so either one
     * can change without affecting the other.
     */
    val spacer16EndLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer16EndItem.Content()
    }

    val spacer8Lambda: @Composable LazyItemScope.() -> Unit = {
        Spacer8Item.Content()
    }

    private object ReportIconItem {

        @Composable
        fun Content() {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Icon(
                MoreVertIcon,
                contentDescription = null,
                tint = SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary
            )
        }
    }

    private object TitleTextItem {

        @Composable
        fun Content() {
            // Typography and colors come from the theme's composition locals, so the title follows
            // whichever scheme is provided above it.
            val typography = SolarCompositionLocals.LocalSolarTypography.current
            val colors = SolarCompositionLocals.LocalSolarColorScheme.current
            Text(
                text = stringResource(R.string.profile_report_title),
                color = colors.textPrimary,
                style = typography.title
            )
        }
    }

    private object Spacer16Item {

        @Composable
        fun Content() {
            // Space gets a square size modifier: 16 dp in both directions, so it leaves a gap in a
            // column as well as in a row.
            Space(Modifier.size(16.dp))
        }
    }

    private object Spacer64Item {

        @Composable
        fun Content() {
            Space(Modifier.size(64.dp))
        }
    }

    private object Spacer8Item {

        @Composable
        fun Content() {
            Space(Modifier.size(8.dp))
        }
    }

    private object Spacer16EndItem {

        @Composable
        fun Content() {
            Space(Modifier.size(16.dp))
        }
    }

    /**
     * Emits no UI at all, so emptyLambda composes to nothing.
     */
    private object EmptyItem {

        @Composable
        fun Content() {
        }
    }
}
