/*
 * Builds the pieces of the onboarding screen. There is a fixed card with a title, an optional
 * description and an optional illustration. There is a lazy list that shows the same parts with
 * the illustration first and then the caller's items. There is also a seven-segment progress bar.
 * The caller supplies the title style, while the description always uses the theme's emphasised
 * body style at 20sp. Colors and typography come from theme composition locals imported under app
 * aliases.
 */
package app.compose.lambdas2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.isSystemInDarkTheme as isDarkTheme
import theme.LocalSolarColors as LocalAppColors
import theme.LocalSolarTypography as LocalAppTypography

object OnboardingComposables {
    /**
     * Stacks a header (title, optional description) above an optional illustration, with 32dp
     * between them. A null description or resource id drops that part and leaves no placeholder.
     * The horizontal padding adds up: 16dp outside plus 24dp on the header gives the text 40dp on
     * each side.
     */
    @Composable
    fun OnboardingCard(
        modifier: Modifier = Modifier,
        title: String,
        titleStyle: TextStyle,
        description: String?,
        illustrationResId: Int?,
        ctaHeight: Dp,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header Section
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = titleStyle,
                )

                // Description using bodyEmphasised
                if (description != null) {
                    // copy keeps the theme's emphasised body style but overrides its size. Weight
                    // and other attributes follow the theme, while the size stays at 20sp.
                    Text(
                        text = description,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.bodyEmphasised.copy(
                            fontSize = 20.sp,
                        ),
                    )
                }
            }

            // Illustration
            if (illustrationResId != null) {
                // With contentDescription set to null, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(id = illustrationResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(320.dp)
                        .defaultMinSize(minHeight = ctaHeight),
                )
            }
        }
    }

    /**
     * Version of [OnboardingCard] using a LazyColumn, followed by the optional extra [content] items.
     */
    @Composable
    fun OnboardingList(
        modifier: Modifier = Modifier,
        title: String,
        titleStyle: TextStyle,
        description: String?,
        illustrationResId: Int?,
        ctaHeight: Dp,
        content: (LazyListScope.() -> Unit)?,
    ) {
        // The 16dp bottom padding sits on the list itself, outside the items. The items are spaced
        // 32dp apart, the same as in the card.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Unlike the card, this puts the illustration first, as its own lazy item, so it
            // scrolls with the rest and is composed only when it is in view.
            if (illustrationResId != null) {
                item {
                    Image(
                        painter = painterResource(id = illustrationResId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(320.dp)
                            .defaultMinSize(minHeight = ctaHeight),
                    )
                }
            }
            item {
                // Starts from a fresh Modifier, so the caller's modifier applies only to the
                // LazyColumn.
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = titleStyle,
                    )
                    if (description != null) {
                        Text(
                            text = description,
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.bodyEmphasised.copy(
                                fontSize = 20.sp,
                            ),
                        )
                    }
                }
            }
            // Caller items are added in the same LazyListScope after the header, so they share the
            // 32dp spacing. A null content adds nothing.
            content?.invoke(this)
        }
    }

    /**
     * Draws seven equal-width bars, 4dp tall, with 2dp rounded corners and 8dp gaps. Bars whose
     * index is at most currentStep use the full accent color. currentStep is zero-based: 0 fills
     * one bar, 6 or more fills all seven, and a negative value fills none.
     */
    @Composable
    fun ProgressDots(
        modifier: Modifier,
        currentStep: Int,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is fixed at seven whatever currentStep is. weight(1f) splits the Row's
            // width evenly once the six 8dp gaps (48dp) are taken out.
            repeat(7) { index ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            if (index <= currentStep) {
                                LocalAppColors.current.accent
                            } else {
                                // Unfilled bars keep the accent hue at 24% alpha in dark theme and
                                // 12% in light theme.
                                LocalAppColors.current.accent.copy(
                                    alpha = if (isDarkTheme()) 0.24f else 0.12f,
                                )
                            },
                        ),
                )
            }
        }
    }
}
