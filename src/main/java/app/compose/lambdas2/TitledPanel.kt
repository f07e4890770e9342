/*
 * Draws a full-screen onboarding-style panel inside a Scaffold, with a layered gradient
 * background, a 64dp header row, a weighted body and an optional bottom slot. The header depends
 * on panelState: Idle shows a fixed image, while every other state shows a back button when onBack
 * is set, plus step dots when steps is also set. The body uses OnboardingCard for Idle and Hidden
 * and OnboardingList for Practical, and passes the same title, style, subtitle, image and progress
 * to both. The caller's content lambda renders below the body in a column with a capped height.
 */
package app.compose.lambdas2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.unit.Dp
import theme.SolarTheme as ThemeLocals
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography
import ui.button.ButtonSize
import app.compose.lambdas2.OnboardingComposables.OnboardingCard
import app.compose.lambdas2.OnboardingComposables.OnboardingList
import app.compose.lambdas2.OnboardingComposables.ProgressDots

object TitledPanel {
@Composable
fun showPanel(
    title: String,
    style: TextStyle = LocalAppTypography.current.hero,
    subtitle: String? = null,
    image: Int?,
    progress: Dp = Dp.Unspecified,
    onBack: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)?,
    snackbarHostState: SnackbarHostState? = null,
    panelState: PanelState,
    steps: Int? = null
) {
    // Read once here for the Scaffold container color; the column below reads its colors through
    // ThemeLocals.getColorsLocal() instead.
    val appColors = LocalAppColors.current
    // topBar is empty because the header row is drawn inside the content, and snackbarHost shows
    // nothing when no SnackbarHostState is given. In the column below, the backgrounds stack in
    // order: the solid background, then accent fading from full to 20% alpha top to bottom, then a
    // contentPrimary tint rising from 0 to 5% alpha. padding(padding) comes after them, so the
    // gradients also fill the area behind the Scaffold insets.
    Scaffold(
        topBar = {},
        snackbarHost = { snackbarHostState?.let { SnackbarHost(hostState = it) } },
        containerColor = appColors.background
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeLocals.getColorsLocal().background)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            ThemeLocals.getColorsLocal().accent,
                            ThemeLocals.getColorsLocal().accent.copy(alpha = 0.2f)
                        )
                    )
                )
                .background(
                    Brush.verticalGradient(
                        listOf(
                            ThemeLocals.getColorsLocal().contentPrimary.copy(alpha = 0f),
                            ThemeLocals.getColorsLocal().contentPrimary.copy(alpha = 0.05f)
                        )
                    )
                )
                .padding(padding),
            verticalArrangement = Arrangement.Top,
        ) {
            // The fixed 64dp height keeps the header the same size whether it holds the image, the
            // back button or nothing, as with Hidden or Practical when onBack is null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally)
            ) {
                // Idle never shows a back button or step dots, even when onBack and steps are
                // given.
                if (panelState == PanelState.Idle) {
                    Image(
                        painter = painterResource(R.drawable.titled_panel_painter),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                } else {
                    // With onBack null nothing is placed in the else branch, so the row stays
                    // empty.
                    onBack?.let {
                        Box(
                            modifier = Modifier.width(64.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // it is the onBack lambda; the 16dp padding sits inside the 64dp box.
                            IconButton(onClick = it, modifier = Modifier.padding(16.dp)) {
                                Icon(
                                    modifier = Modifier.graphicsLayer {
                                        // Rotating 180 degrees turns the right-pointing arrow to
                                        // point left in left-to-right layouts.
                                        rotationZ = 180f
                                    },
                                    contentDescription = "Back",
                                    imageVector = (Icons.AutoMirrored.Filled.KeyboardArrowRight),
                                    tint = ThemeLocals.getColorsLocal().contentPrimary
                                )
                            }
                        }

                        // The step indicator only appears next to the back button
                        steps?.let {
                            // Weight 1 makes the dots take all the width left after the
                            // back-button box and the trailing spacer; steps is passed as
                            // currentStep as it stands.
                            ProgressDots(
                                modifier = Modifier.weight(1f),
                                currentStep = it
                            )

                            // Matches the 64dp back-button box on the left, so the weighted dots
                            // sit centered in the row.
                            Box(modifier = Modifier.width(64.dp))
                        }
                    }
                }
            }
            // Fills the space under the header, with 24dp above and below.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp, bottom = 24.dp)
            ) {
                // A weighted child is measured after the unweighted ones, so the optional content
                // column below gets its height first and this box takes what is left.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Both branches get the same arguments, except that Practical also passes its
                    // own list builder, which is separate from the composable content parameter.
                    when (panelState) {
                        PanelState.Idle, PanelState.Hidden -> {
                            OnboardingCard(
                                Modifier,
                                title = title,
                                titleStyle = style,
                                description = subtitle,
                                illustrationResId = image,
                                ctaHeight = progress,
                            )
                        }

                        is PanelState.Practical -> {
                            OnboardingList(
                                Modifier,
                                title = title,
                                titleStyle = style,
                                description = subtitle,
                                illustrationResId = image,
                                ctaHeight = progress,
                                content = panelState.content,
                            )
                        }
                    }
                }

                // When content is null nothing is added here, and the body box takes the whole
                // column.
                content?.let {
                    // The height cap allows two big buttons plus the 8dp gap. For example, with a
                    // Big height of 56dp the cap is 56 × 2 + 8 = 120dp, and taller content is
                    // constrained to that height.
                    Column(
                        modifier = Modifier
                            .heightIn(max = ButtonSize.Big.height * 2 + 8.dp)
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Runs in this column's ColumnScope, so the caller's weight and alignment
                        // modifiers apply relative to this column.
                        it()
                    }
                }
            }
        }
    }
}
}
