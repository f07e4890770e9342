/*
 * Renders one list or card entry whose layout depends on the CardStyle subtype, with an image,
 * title and subtitle, plus optional slot content around them. ListItem builds the image area and
 * the outer layout, then hands the text and slot content to Labels. SmallCardStyle gives a single
 * row with a fixed 88dp thumbnail. Every other style stacks the image above the text, and the
 * ImageStyle decides whether the image is drawn plain or as a sharp square over a blurred fill.
 * When an image fails to load, a placeholder is shown instead.
 */
package app.event.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.GlideImageComposables.GlideImageContent
import app.ui5.LabelPlacement
import app.ui5.LabelWithIcon
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.draw.blur as blurred
import app.event.ui2.CardStyle.LargeCardStyle
import app.event.ui2.CardStyle.MediumCardStyle
import app.event.ui2.CardStyle.SmallCardStyle
import theme.LocalSolarColors
import theme.LocalSolarTypography

/**
 * When onClick is null the item gets no click handling at all. Any CardStyle other than small,
 * medium or large shows only the image block and no text.
 */
@Composable
fun ListItem(
    modifier: Modifier,
    model: String?,
    tag: CoreTileImageTag? = null,
    text: String,
    subtitle: String?,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    overlayContent: (@Composable () -> Unit)? = null,       // Overlay on image
    style: CardStyle,
    badgeCount: Int? = null,
    onClick: (() -> Unit)?,
) {
    // Fallback content for the image slot
    val placeholder: @Composable () -> Unit = {
        if (badgeCount != null) {
            // A non-null badgeCount, even zero, picks the counted placeholder. Only a null
            // badgeCount falls back to the plain placeholder.
            ImagePlaceholderWithCount(null, badgeCount)
        } else {
            ImagePlaceholder(null, null)
        }
    }
    // clickable comes before the caller's modifier, so any padding the caller adds sits inside the
    // clickable bounds and those margins still react to taps.
    val clickModifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Box(modifier = clickModifier.then(modifier)) {
        // Small style uses a horizontal layout: a thumbnail, the labels, then an optional trailing
        // slot.
        if (style is SmallCardStyle) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The thumbnail is fixed at 88 by 88dp and cropped, so it does not take the
                // style's aspectRatio. Only the corner radius comes from the style.
                GlideImageContent(
                    model = model,
                    modifier = Modifier.width(88.dp).height(88.dp).clip(RoundedCornerShape(style.imageBorderRadius)),
                    contentScale = ContentScale.Crop,
                    failure = { placeholder() },
                )
                // weight(1f) lets this row take all the width left after the 88dp thumbnail and
                // the 16dp start padding.
                Row(
                    modifier = Modifier.weight(1f).padding(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The labels take the remaining width inside the row, so the trailing content
                    // keeps its own width while long text is ellipsized.
                    Labels(
                        modifier = Modifier.weight(1f),
                        style = style,
                        text = text,
                        subtitle = subtitle,
                        leadingContent = leadingContent,
                        bodyContent = bodyContent,
                    )
                    if (trailingContent != null) {
                        // The end padding and top alignment keep trailing content 8dp from the
                        // edge and level with the title rather than centred.
                        Row(Modifier.padding(end = 8.dp), verticalAlignment = Alignment.Top) {
                            trailingContent()
                        }
                    }
                }
            }
        } else {
            // Non-small styles stack the image block above the text block with 16dp between them.
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Box {
                    // In SquareFade mode the frame keeps style.aspectRatio and the sharp image
                    // is a centred square as tall as that frame. For example, a 320dp width at
                    // 16:9 gives a 180dp-tall frame with a 180dp square and 70dp of blurred fill
                    // on each side.
                    when (style.imageStyle) {
                        // The frame size comes only from fillMaxWidth and aspectRatio, because the
                        // children below use matchParentSize or fill the height and do not change
                        // it. The clip rounds the corners of the blurred fill and the tint as
                        // well.
                        ImageStyle.SquareFade -> {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(style.aspectRatio)
                                    .clip(RoundedCornerShape(style.imageBorderRadius)),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Blurred copy of the image fills the area around the square image
                                val request = ImageRequest.Builder(LocalContext.current).data(model).build()
                                // Coil loads the same model a second time for the blurred
                                // backdrop. Crop makes it cover the whole frame before the 32dp
                                // blur is applied.
                                Image(
                                    painter = rememberAsyncImagePainter(request),
                                    contentDescription = null,
                                    modifier = Modifier.matchParentSize().blurred(32.dp),
                                    contentScale = ContentScale.Crop,
                                )
                                // A tint from the theme is drawn between the blurred backdrop and
                                // the sharp image, which dims the fill.
                                Box(
                                    Modifier
                                        .matchParentSize()
                                        .background(LocalSolarColors.current.imageOverlay, RectangleShape)
                                )
                                // fillMaxHeight followed by aspectRatio(1f) makes the sharp image
                                // a square whose side is the frame height, and the Box centres it.
                                GlideImageContent(
                                    model = model,
                                    modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                                    contentScale = ContentScale.Crop,
                                    failure = { placeholder() },
                                )
                            }
                        }

                        else -> {
                            // In every other image style the image itself fills the rounded,
                            // full-width frame at the style's aspect ratio.
                            GlideImageContent(
                                model = model,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(style.aspectRatio)
                                    .clip(RoundedCornerShape(style.imageBorderRadius)),
                                contentScale = ContentScale.Crop,
                                failure = { placeholder() },
                            )
                        }
                    }
                    // The tag is shown only when its label has visible characters, so a null,
                    // empty or whitespace-only label shows nothing.
                    if (tag != null && !tag.label.isNullOrBlank()) {
                        Box(Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 8.dp)) {
                            LabelWithIcon(tag.label, null, LabelPlacement.ON_IMAGE)
                        }
                    }
                    // Footer content is placed at the same top-start corner as the tag. Because a
                    // Box draws later children on top, it paints over the image and the tag.
                    if (footerContent != null) {
                        Box(Modifier.align(Alignment.TopStart).padding(start = 8.dp, top = 8.dp)) {
                            footerContent()
                        }
                    }
                    // Overlay content is placed at the top-end corner of the image, 8dp in from
                    // the top and right.
                    if (overlayContent != null) {
                        Box(Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 8.dp)) {
                            overlayContent()
                        }
                    }
                }
                // This text block appears only for large and medium styles. Small style returned
                // earlier, and any other style falls through to the empty branch.
                when (style) {
                    is LargeCardStyle -> {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Labels(
                                style = style,
                                text = text,
                                subtitle = subtitle,
                                leadingContent = leadingContent,
                                bodyContent = bodyContent,
                            )
                            // In large style the trailing content sits under the labels at full
                            // width rather than beside them.
                            trailingContent?.invoke()
                        }
                    }

                    is MediumCardStyle -> {
                        // Medium style puts the labels and the trailing content side by side under
                        // the image, centred vertically and 16dp apart.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Labels(
                                modifier = Modifier.weight(1f),
                                style = style,
                                text = text,
                                subtitle = subtitle,
                                leadingContent = leadingContent,
                                bodyContent = bodyContent,
                            )
                            // Trailing content is wrapped in the same padded, top-aligned row as
                            // in small style, so both layouts space it the same way.
                            if (trailingContent != null) {
                                Row(Modifier.padding(end = 8.dp), verticalAlignment = Alignment.Top) {
                                    trailingContent()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Stacks the title, the optional subtitle and then the two optional slots in one column with 4dp
 * gaps. The line limits come from the style unless leadingContent is present.
 */
@Composable
fun Labels(
    modifier: Modifier = Modifier,
    style: CardStyle,
    text: String,
    subtitle: String?,
    leadingContent: (@Composable () -> Unit)?,
    bodyContent: (@Composable () -> Unit)?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Passing leadingContent caps the title at one line. For example, a style with
        // titleMaxLines 3 still shows a single ellipsized line whenever leadingContent is given.
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (leadingContent != null) 1 else style.titleMaxLines,
            style = LocalSolarTypography.current.body,
        )
        if (subtitle != null) {
            // The subtitle uses the style's maxLines rather than titleMaxLines, and it also drops
            // to one line when leadingContent is present. A null subtitle leaves no gap.
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (leadingContent != null) 1 else style.maxLines,
                style = LocalSolarTypography.current.smallBody.copy(color = LocalSolarColors.current.secondaryText),
            )
        }
        // Despite its name, leadingContent is drawn after the subtitle, and bodyContent is drawn
        // last.
        leadingContent?.invoke()
        bodyContent?.invoke()
    }
}
