/*
 * Draws a dropdown selector from an ItemsState: a trigger box shows the current item's text, and
 * tapping it opens a scrollable DropdownMenu listing every item. The selected index comes from
 * controller.expandedState, which also drives the trigger text through mapState. Picking a row
 * calls controller.onSelected and closes the menu. Open or closed state lives only in a local
 * remembered flag, and each time the flag changes the menu scrolls so that the selected row sits
 * near the top.
 */
package app.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.collectState
import app.flow.mapState
import app.ui.nav.LocalNavColors
import icons.CheckIconHolder

/**
 * Menu width in dp once converted with .dp.
 */
internal val MenuWidth = 280f
/**
 * Minimum row height in dp; the menu's maximum height is a multiple of it.
 */
internal val MinItemHeight = 48f

/**
 * The trigger is clickable only when the caller's enabled and expanded are both true and the list
 * is not a single fixed item.
 */
@Composable
fun DropdownSelector(
    controller: ItemsState,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val userEnabled = controller.enabled
    val expandedState = controller.expandedState
    val titleRes by controller.titleRes.collectState()
    val selectedIndex = expandedState.collectState()
    val itemsList = controller.items
    // True only for a one-item list when controller.isSingle is set; such a selector cannot be
    // opened and its label is drawn at disabled alpha.
    val hasSingleFixed = itemsList.size == 1 && controller.isSingle
    val computedEnabled = enabled && expanded && !hasSingleFixed

    val isOpen = remember { mutableStateOf(false) }
    // Maps an index to its item text, giving an empty string for any index outside the list, such
    // as -1 or items.size.
    val toText = remember(controller, selectedIndex) {
        { index: Int -> controller.items.getOrElse(index) { "" } }
    }
    // Recomputed whenever expandedState emits a new index, so the trigger text follows the
    // selection.
    val displayText by expandedState.mapState(toText).collectState()
    val labelColor = if (computedEnabled) {
        LocalNavColors.current.primary
    } else {
        LocalNavColors.current.primary.copy(alpha = ContentAlpha.disabled)
    }

    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopStart)
            .background(LocalNavColors.current.background)
            .then(modifier)
    ) {
        // Lets the trigger take focus; the block is remembered so the same lambda is reused across
        // recompositions.
        val focusRule = remember<FocusProperties.() -> Unit> { { canFocus = true } }
        var triggerMod = Modifier
            .focusProperties(focusRule)
            .clickable(
                enabled = computedEnabled,
                onClickLabel = stringResource(2132019525),
                onClick = remember { { isOpen.value = true } }
            )
        // Leanback (TV) devices also get a selectable trigger
        val isTv = LocalContext.current.packageManager.hasSystemFeature("android.software.leanback")
        // On devices reporting the leanback feature, the trigger is also marked selectable, never
        // selected, with the same opening action.
        if (isTv) {
            triggerMod = triggerMod.selectable(
                selected = false,
                enabled = computedEnabled,
                onClick = remember { { isOpen.value = true } }
            )
        }
        // The test tag is "DropDown:tiny" when controller.enabled is true and "DropDown:normal"
        // otherwise.
        Box(
            modifier = triggerMod.testTag("DropDown:" + if (userEnabled) "tiny" else "normal")
        ) {
            // When controller.enabled is true the compact placeholder is used; otherwise the label
            // puts the titleRes string above the item text.
            if (userEnabled) {
                DropdownPlaceholder(
                    text = displayText,
                    color = labelColor,
                    enabled = hasSingleFixed
                )
            } else {
                DropdownIconLabel(
                    icon = titleRes,
                    label = displayText,
                    color = labelColor,
                    enabled = hasSingleFixed
                )
            }
        }

        val scrollState = rememberScrollState()
        // Maximum height is 48 × 8.9 = 427.2 dp, which fits eight full rows at minimum height plus
        // most of a ninth; longer lists scroll through scrollState.
        DropdownMenu(
            expanded = isOpen.value,
            onDismissRequest = remember { { isOpen.value = false } },
            modifier = Modifier
                .background(LocalNavColors.current.background)
                .width(MenuWidth.dp)
                .sizeIn(maxHeight = (MinItemHeight * 8.9f).dp),
            scrollState = scrollState
        ) {
            // Summed heights of the items above the selected one, used to scroll it into view
            var scrollOffset = 0
            // Rows with an index below selected − 1 add their measured height to scrollOffset
            // once, on first positioning. With selected = 3, rows 0 and 1 are counted and row 2 is
            // not, so the scroll leaves one row above the selected one.
            itemsList.forEachIndexed { index, itemText ->
                var heightCounted = index >= selectedIndex.value - 1
                if (index == selectedIndex.value) {
                    // Keyed on isOpen, so the scroll runs again whenever the menu opens or closes,
                    // using whatever offset has been summed when the effect runs.
                    LaunchedEffect(isOpen.value) {
                        scrollState.scrollTo(scrollOffset)
                    }
                }
                val selected = index == selectedIndex.value
                val positionModifier = Modifier.onGloballyPositioned { coordinates ->
                    if (!heightCounted) {
                        scrollOffset += coordinates.size.height
                        heightCounted = true
                    }
                }
                // Remembered per controller and index so each row keeps a stable callback; it
                // reports the index before closing the menu.
                val onClick = remember(controller, index) {
                    {
                        controller.onSelected(index)
                        isOpen.value = false
                    }
                }
                DropdownValueText(
                    displayValue = itemText,
                    enabled = selected,
                    color = labelColor,
                    modifier = positionModifier,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Draws one menu row of at least MinItemHeight. Here enabled means selected, which makes the text
 * bold in the theme's primary color and adds the icon from CheckIconHolder.checkIcon().
 */
@Composable
fun DropdownValueText(
    displayValue: String,
    enabled: Boolean,
    color: Color,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = MinItemHeight.dp)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayValue,
            modifier = Modifier.padding(start = 13.dp).fillMaxWidth(0.8f),
            color = if (enabled) MaterialTheme.colors.primary else color,
            fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal
        )
        if (enabled) {
            Icon(
                imageVector = CheckIconHolder.checkIcon(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * Draws a trigger label with a title line above the item text; icon must be non-null because it is
 * unwrapped with !! for stringResource.
 */
@Composable
internal fun DropdownIconLabel(
    icon: Int?,
    label: String,
    color: Color,
    enabled: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp)
        ) {
            DropdownTitle(text = stringResource(icon!!))
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(text = label, color = color)
            }
        }
        // The ic_x icon shows only when enabled is false. The selector passes hasSingleFixed here,
        // so the icon appears unless the list is a single fixed item.
        if (!enabled) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                Icon(
                    painter = painterResource(R.drawable.ic_x),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color
                )
            }
        }
    }
}

/**
 * Draws the compact trigger: the item text and, unless enabled is true, the ic_x icon tinted with
 * the navigation icon tint.
 */
@Composable
internal fun DropdownPlaceholder(
    text: String,
    color: Color,
    enabled: Boolean
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = color)
        if (!enabled) {
            Icon(
                painter = painterResource(R.drawable.ic_x),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalNavColors.current.iconTint
            )
        }
    }
}
