/*
 * Shows a small tertiary button that opens a dropdown menu anchored beside it. A single remembered
 * `show` flag drives the menu: the button's click sets it to true and the menu's dismiss request
 * sets it back to false. The menu body comes from EventModelCore, which receives the four
 * management callbacks, the count and the same `show` state object.
 */
package app.profile3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import theme.SolarCompositionLocals
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

@Composable
fun FollowSwitchContent(
    count: Int,
    onManageBio: () -> Unit,
    onManageFollowRequests: () -> Unit,
    onManagePrivacy: () -> Unit,
    onManageFollow: () -> Unit,
) {
    // The Box gives the DropdownMenu and the button a shared parent, so the popup is placed
    // relative to the button. The 8dp offset then pushes the menu just below that position.
    Box(contentAlignment = Alignment.TopStart) {
        // The flag is remembered, so it keeps its value across recompositions. It starts as false
        // whenever this composable enters the composition again.
        val show = remember { mutableStateOf(false) }
        val radius = SolarCompositionLocals.LocalSolarBorderRadius.current
        DropdownMenu(
            expanded = show.value,
            onDismissRequest = { show.value = false },
            offset = DpOffset(0.dp, 8.dp),
            properties = PopupProperties(focusable = true),
            shape = RoundedCornerShape(12.dp),
            containerColor = radius.menuOverlay.compositeOver(radius.menuBackground),
        ) {
            EventModelCore(
                onManageBio,
                onManageFollowRequests,
                count,
                onManagePrivacy,
                onManageFollow,
                show
            )
        }

        SmallButton(
            props = ButtonProps(
                weight = ButtonVariant.Tertiary,
                text = stringResource(R.string.profile_header_collapse_button_label),
                onClick = { show.value = true },
            )
        )
    }
}
