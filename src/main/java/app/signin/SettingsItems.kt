/*
 * Supplies ready-made composable item bodies for a lazy list. Each val in SettingsItems is a
 * LazyItemScope extension lambda that only calls Content() on one nested object. Most nested
 * objects emit a single app.ui Spacer built from Modifier.n with either 8.dp or 16.dp. The rest
 * show the settings header, a caption, a profile label and a labelled divider row. Each lambda is
 * created once when the object initialises, so a caller passing the same val as item content
 * passes the same instance every time, and the lambdas share no state and can be used in any
 * order.
 */
package app.signin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.theme.appTypography
import app.ui.Spacer

/**
 * Contents of lazy list items.
 */
object SettingsItems {

    /**
     * The LazyItemScope receiver is never used inside these lambdas; it only makes each val match
     * the content type that LazyListScope item calls expect.
     */
    val sectionHeader: @Composable LazyItemScope.() -> Unit = { SectionHeaderItem.Content() }
    
    val spacer16Top: @Composable LazyItemScope.() -> Unit = { SpacerItem16Lead.Content() }
    
    val captionText: @Composable LazyItemScope.() -> Unit = { CaptionTextItem.Content() }
    
    val spacer8Top: @Composable LazyItemScope.() -> Unit = { SpacerItem8Lead.Content() }
    
    val spacer8Bottom: @Composable LazyItemScope.() -> Unit = { SpacerItem8Trail.Content() }
    
    val spacer16Bottom: @Composable LazyItemScope.() -> Unit = { SpacerItem16Block.Content() }
    
    val spacer8Row: @Composable LazyItemScope.() -> Unit = { SpacerItem8Sub.Content() }
    
    val spacer16Row: @Composable LazyItemScope.() -> Unit = { SpacerItem16Sub.Content() }
    
    val weightedRowItem: @Composable LazyItemScope.() -> Unit = { WeightedRowItem.Content() }
    
    val spacer16: @Composable LazyItemScope.() -> Unit = { SpacerItem16.Content() }
    
    val spacer8: @Composable LazyItemScope.() -> Unit = { SpacerItem8.Content() }
    
    val spacer8Section: @Composable LazyItemScope.() -> Unit = { SpacerItem8Gap.Content() }
    
    val profileHeader: @Composable LazyItemScope.() -> Unit = { ProfileHeaderItem.Content() }
    
    val spacer16Section: @Composable LazyItemScope.() -> Unit = { SpacerItem16Gap.Content() }
    
    val spacer16Divider: @Composable LazyItemScope.() -> Unit = { SpacerItem16Tail.Content() }
    
    val spacer16Group: @Composable LazyItemScope.() -> Unit = { SpacerItem16Mid.Content() }
    
    val spacer8Footer: @Composable LazyItemScope.() -> Unit = { SpacerItem8Mid.Content() }
    
    val spacer8Card: @Composable LazyItemScope.() -> Unit = { SpacerItem8Block.Content() }
    
    val spacer8Panel: @Composable LazyItemScope.() -> Unit = { SpacerItem8Tail.Content() }

    /**
     * Header item whose title and subtitle both come from string resources, so they follow the
     * current locale and configuration.
     */
    object SectionHeaderItem {
        @Composable
        fun Content() {
            // stringResource must run during composition, which is why the strings are read here
            // on each call rather than cached in a field.
            SectionHeader(
                title = stringResource(R.string.settings_title),
                subtitle = stringResource(R.string.settings_subtitle)
            )
        }
    }

    /**
     * Spacer objects with the same dp value render identically and differ only by name, so
     * changing one of them leaves the other objects of that size untouched.
     */
    object SpacerItem16Lead {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object CaptionTextItem {
        @Composable
        fun Content() {
            // The caption uses the title style with the primary text colour, both read from the
            // theme on every composition.
            Text(
                text = stringResource(R.string.settings_note),
                style = appTypography().title,
                color = appColors().textPrimary,
            )
        }
    }

    object SpacerItem8Lead {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem8Trail {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem16Block {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object SpacerItem8Sub {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem16Sub {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object SpacerItem8 {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem16 {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object SpacerItem16Gap {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object SpacerItem8Gap {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    /**
     * This item renders DevOnlyLabel alone, called with no arguments.
     */
    object ProfileHeaderItem {
        @Composable
        fun Content() {
            DevOnlyLabel()
        }
    }

    object SpacerItem8Mid {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem16Mid {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object SpacerItem16Tail {
        @Composable
        fun Content() {
            Spacer(Modifier.n(16.dp))
        }
    }

    object WeightedRowItem {
        /** A label between two thin lines that share the remaining width. */
        @Composable
        fun Content() {
            // Modifier.e(1f) applies to the whole row, while the 16.dp spacing is placed between
            // the first line, the label and the second line.
            Row(
                modifier = Modifier.e(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on both boxes splits the width left after the label and the two 16.dp
                // gaps equally. For example, a 300dp row with an 88dp label leaves 180dp, which
                // gives 90dp per line. The divider colour fills a shape with 8.dp rounded corners.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(appColors().divider, RoundedCornerShape(8.dp))
                        .f(1.dp)
                )
                // The unweighted label is measured first, and only the width it leaves over is
                // shared by the two weighted boxes.
                Text(
                    text = stringResource(R.string.settings_divider),
                    style = appTypography().body,
                    color = appColors().textSecondary,
                )
                // This box uses the same modifier chain as the first box, so the lines on both
                // sides of the label stay the same length.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(appColors().divider, RoundedCornerShape(8.dp))
                        .f(1.dp)
                )
            }
        }
    }

    /**
     * These objects are declared after WeightedRowItem, but declaration order here has no effect
     * on the order in which items appear.
     */
    object SpacerItem8Tail {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }

    object SpacerItem8Block {
        @Composable
        fun Content() {
            Spacer(Modifier.n(8.dp))
        }
    }
}
