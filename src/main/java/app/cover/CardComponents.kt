/*
 * Draws a cover header and a sliding top bar from the same parts. CoverHeader stacks optional
 * background layers (tint, blurred image, dark gradient) under a column that holds HeaderTopBar,
 * then HeaderArtwork and HeaderTitle. Those last two sit side by side on tablet layouts and
 * stacked otherwise. CoverHeader owns one remembered menuExpanded state and passes it to
 * HeaderTopBar: the overflow button sets it to true and dismissing the dropdown sets it back to
 * false. CollapsingTopBar reuses HeaderTopBar with a title and slides it in and out vertically.
 */
package app.cover

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.color.mixColors
import app.device.isTabletLayout
import app.icons.rememberIconPainter
import app.image.RemoteImage
import app.image.RemoteImageWithPlaceholder
import app.layout.Spacing
import app.modifier.blurCompat
import app.ui.AppTheme
import app.ui.badge.IconBadge
import app.ui.badge.IconBadgeSize
import app.ui.badge.IconBadgeTone
import app.ui.button.ButtonProps
import ui.button.ButtonVariant
import app.ui.button.SmallButton
import app.ui.button.SmallIconButton
import app.ui.divider.ThinDivider
import app.ui.overlay.OnImageTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlin.math.max
import kotlin.math.min

/**
 * Caps event pictures in both width and height. It is also their fixed size until a real size is
 * measured, and the size of their placeholder.
 */
val EventImageMaxSize = 256.dp

@Composable
fun CoverHeader(
    headerStyle: HeaderStyle,
    topBarMode: TopBarMode = TopBarMode.DEFAULT,
    image: HeaderImage,
    title: String,
    subtitle: String? = null,
    tags: List<Tag>? = null,
    label: HeaderLabel? = null,
    actions: HeaderActions? = null,
    primaryButton: ButtonProps? = null,
    menuItems: List<MenuItem>? = null,
    backgroundImageUrl: String? = null,
    onBack: (() -> Unit)? = null
) {
    // Remembered so the menu's open state survives recomposition. It is the same object
    // HeaderTopBar reads and writes, so opening and closing the menu recomposes this header.
    val menuExpanded = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        // Only non-PLAIN styles get background layers. In a Box, later children draw over earlier
        // ones, so the order is: 50% overlay tint, then blurred image, then gradient, with the
        // content column drawn last on top. These layers use matchParentSize, so they take the
        // size of the content column and do not change it.
        if (headerStyle != HeaderStyle.PLAIN) {
            Box(Modifier.matchParentSize().background(AppTheme.colors.overlay.copy(alpha = 0.5f)))
            // An explicit backgroundImageUrl wins. Otherwise Avatar and Picture supply their own
            // url and any other image kind gives null. For example, a Picture with url u and no
            // backgroundImageUrl blurs u.
            val imageUrl = backgroundImageUrl ?: when (image) {
                is HeaderImage.Avatar -> image.url
                is HeaderImage.Picture -> image.url
                else -> null
            }
            val request = ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = null,
                modifier = Modifier.matchParentSize().blurCompat(32.dp),
                contentScale = ContentScale.FillBounds
            )
            // Darkens the blurred image more toward the bottom, from 55% overlay alpha at the top
            // to 90% at the bottom.
            Box(
                Modifier.matchParentSize().background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.overlay.copy(alpha = 0.55f),
                            AppTheme.colors.overlay.copy(alpha = 0.9f)
                        )
                    )
                )
            )
        }
        // Held in a lambda so the same content can run either bare or inside OnImageTheme further
        // down, without being written twice.
        val content: @Composable () -> Unit = {
            when (topBarMode) {
                // The default bar has no title. listOfNotNull turns a missing primaryButton into
                // an empty button list, so only the back button and the menu can appear.
                TopBarMode.DEFAULT -> HeaderTopBar(
                    TopBarStyle.None,
                    HeaderActions.Buttons(listOfNotNull(primaryButton)),
                    menuItems,
                    onBack,
                    menuExpanded
                )
                else -> Spacing(Modifier.height(16.dp))
            }
            val body: @Composable () -> Unit = {
                HeaderArtwork(headerStyle, image)
                HeaderTitle(title, subtitle, tags, label)
            }
            // Wide layouts place artwork and title side by side
            if (isTabletLayout()) {
                // Row and Column use the same padding and 16 dp spacing. Only the axis and the
                // cross-axis centering differ.
                Row(
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    body()
                }
            } else {
                Column(
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    body()
                }
            }
        }
        // PLAIN headers have no background layers, so their content runs as is. Every other style
        // runs it inside OnImageTheme, on top of the darkened image.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            if (headerStyle == HeaderStyle.PLAIN) {
                content()
            } else {
                OnImageTheme {
                    content()
                }
            }
        }
    }
}

/**
 * The slide offsets are the negative full height, so the bar enters from above and leaves upward.
 * If menuExpanded is null, the overflow button in HeaderTopBar has nothing to set and the dropdown
 * never opens.
 */
@Composable
fun CollapsingTopBar(
    visible: Boolean,
    title: String,
    subtitle: String? = null,
    actions: HeaderActions? = null,
    menuItems: List<MenuItem>? = null,
    onBack: () -> Unit,
    menuExpanded: MutableState<Boolean>? = null
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { -it },
        exit = slideOutVertically { -it }
    ) {
        // An opaque background and a divider keep scrolled content from showing through the bar.
        Column(Modifier.background(AppTheme.colors.background)) {
            HeaderTopBar(TopBarStyle.Title(title, subtitle), actions, menuItems, onBack, menuExpanded)
            ThinDivider()
        }
    }
}

@Composable
fun HeaderArtwork(style: HeaderStyle, image: HeaderImage) {
    when (image) {
        is HeaderImage.Icon -> IconBadge(
            iconRes = image.resId,
            size = IconBadgeSize.LARGE,
            tone = if (style == HeaderStyle.PLAIN) IconBadgeTone.INACTIVE else IconBadgeTone.LIGHT_FOREGROUND
        )
        is HeaderImage.Avatar -> {
            // An Avatar with a url is drawn as a 120 dp circle. A null url calls this function
            // again with an Icon, so the Icon branch picks the badge tone from the same style.
            image.url?.let { url ->
                RemoteImage(
                    url,
                    Modifier.size(120.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } ?: HeaderArtwork(style, HeaderImage.Icon(2131231089))
        }
        is HeaderImage.Picture -> {
            if (style == HeaderStyle.EVENT) {
                // A value of 0 means no size has been measured yet. Any positive value is the last
                // measured width divided by height.
                val aspectRatio = remember { mutableFloatStateOf(0f) }
                val url: String? = image.url
                url?.let {
                    RemoteImageWithPlaceholder(
                        it,
                        Modifier.sizeIn(maxWidth = EventImageMaxSize, maxHeight = EventImageMaxSize)
                            .clip(RoundedCornerShape(20.dp))
                            .onSizeChanged { size ->
                                if (size.height > 0) {
                                    // The height check avoids dividing by zero before layout has
                                    // given the image a real height.
                                    aspectRatio.floatValue = size.width.toFloat() / size.height
                                }
                            }
                            .then(
                                // Use the measured ratio, clamped, once it is known
                                if (aspectRatio.floatValue > 0f) {
                                    // The measured ratio is clamped to the range 0.9090909 to 4. A
                                    // 200×100 image stays at 2, a 100×200 image becomes 0.909...,
                                    // and a 1000×100 image becomes 4. Changing the state
                                    // recomposes and swaps the fixed square for this modifier.
                                    Modifier.aspectRatio(max(0.9090909f, min(4f, aspectRatio.floatValue)))
                                } else {
                                    // Before any measurement, the image takes the full 256 dp
                                    // square that sizeIn allows.
                                    Modifier.size(EventImageMaxSize)
                                }
                            ),
                        contentScale = ContentScale.Crop,
                        placeholder = {
                            Box(Modifier.size(EventImageMaxSize))
                        }
                    )
                } ?: IconBadge(
                    iconRes = 2131231178,
                    size = IconBadgeSize.MEDIUM,
                    tone = IconBadgeTone.LIGHT_FOREGROUND
                )
            } else {
                // Non-event pictures always get a 256 dp-wide, 16:9 frame, which is 144 dp tall,
                // cropped to fill it.
                RemoteImage(
                    image.url,
                    Modifier.width(256.dp).clip(RoundedCornerShape(16.dp)).aspectRatio(16f / 9f),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeaderTitle(title: String, subtitle: String?, tags: List<Tag>?, label: HeaderLabel?) {
    // Spacing is 4 dp between the title block and the tags, and 8 dp between the label row and the
    // title/subtitle group.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (label != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An Unspecified tint draws the resource in its own colors rather than the
                        // content color.
                        Icon(
                            painter = painterResource(2131231080),
                            contentDescription = null,
                            modifier = Modifier.height(24.dp).width(24.dp),
                            tint = Color.Unspecified
                        )
                        // The label is uppercased and limited to one line with an ellipsis. The
                        // title below may wrap to any number of lines.
                        Text(
                            label.text.uppercase(),
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.overline
                        )
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(title, textAlign = TextAlign.Center, style = AppTheme.typography.headline)
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.body.copy(color = AppTheme.colors.textSecondary)
                        )
                    }
                }
            }
            // FlowRow wraps tags onto extra centered lines when they exceed the width. A non-null
            // empty list still composes an empty FlowRow.
            if (tags != null) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)) {
                    tags.forEach { TagChip(it) }
                }
            }
        }
    }
}

@Composable
fun HeaderTopBar(
    style: TopBarStyle,
    actions: HeaderActions?,
    menuItems: List<MenuItem>?,
    onBack: (() -> Unit)?,
    menuExpanded: MutableState<Boolean>?
) {
    // The row is at least the theme's top bar height, and the vertical padding sits inside that
    // minimum.
    Row(
        Modifier.fillMaxWidth()
            .heightIn(min = AppTheme.dimensions.topBarHeight)
            .padding(start = 12.dp, end = 16.dp)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        // Weight 1 makes this column take all leftover width, which pushes the actions and menu to
        // the end. With TopBarStyle.None it stays empty and acts only as a spacer.
        Column(Modifier.weight(1f).align(Alignment.CenterVertically)) {
            if (style is TopBarStyle.Title) {
                Text(
                    style.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.heading.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                )
                val subtitle = style.subtitle
                if (subtitle != null) {
                    Text(
                        subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary)
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Custom actions run their own composable. Button actions become one SmallButton each,
            // in list order.
            when (actions) {
                null -> {}
                is HeaderActions.Custom -> actions.content()
                is HeaderActions.Buttons -> actions.buttons.map { SmallButton(button = it) }
            }
            // A null or empty menu list shows no overflow button at all. Tapping the button only
            // works when a state object was supplied.
            if (!menuItems.isNullOrEmpty()) {
                Row {
                    SmallIconButton(
                        variant = ButtonVariant.Secondary,
                        icon = rememberIconPainter(Icons.Filled.MoreHoriz),
                        onClick = { menuExpanded?.value = true }
                    )
                    // The menu is composed only while the state is true, so expanded is passed as
                    // a constant true. Dismissing it sets the state to false, which removes it.
                    // The Box gives it a parent next to the overflow button, and the 20/10 dp
                    // offset is applied from there.
                    if (menuExpanded != null && menuExpanded.value) {
                        Box {
                            DropdownMenu(
                                expanded = true,
                                onDismissRequest = { menuExpanded.value = false },
                                offset = DpOffset(20.dp, 10.dp),
                                containerColor = mixColors(AppTheme.colors.surface, AppTheme.colors.background)
                            ) {
                                // Each row gets the same state object that controls whether this
                                // menu is shown.
                                menuItems.forEach { MenuItemRow(it, menuExpanded) }
                            }
                        }
                    }
                }
            }
        }
    }
}
