/*
 * Builds the screen for a viewer with no profile. A scaffolded status view offers a create button
 * and a learn-more button, and a modal bottom sheet offers profile creation again. Whether the
 * sheet shows is kept in a remembered boolean, and the sheet is composed only while that boolean
 * is true. Both create paths launch a coroutine that hides the sheet, clears the flag and then
 * calls onCreate, so onCreate runs only once the sheet is gone.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.LocalSolarColors
import app.ui.status.ButtonActions
import app.ui.status.StatusSize as ButtonStyle
import app.ui.status.StatusView
import app.ui.status.Visual
import app.dialog.ScreenScaffold
import kotlinx.coroutines.launch
import ui.button.ButtonProps

/**
 * Wraps the create button in a centered LazyColumn so it can sit directly as the bottom sheet's
 * content.
 */
@Composable
fun CreateProfilePrompt(onCreate: () -> Unit) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            // CreateProfileItem.Content is a LazyItemScope extension, so with() brings the
            // instance into scope while the item block supplies the receiver.
            with(CreateProfileItem(onCreate)) { Content() }
        }
    }
}

@Composable
internal fun UserDoesNotHaveProfile(
    onCreate: () -> Unit,
    onBack: () -> Unit
) {
    // remember keeps the flag across recompositions but not across a configuration change. Learn
    // more sets it to true, and dismissing or creating sets it to false.
    val showSheet = remember { mutableStateOf<Boolean>(false) }
    // Skipping the partially expanded state opens the sheet fully expanded and makes hide() go
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() suspends, so both create callbacks launch into this composition-bound scope instead
    // of calling it from onClick.
    val scope = rememberCoroutineScope()

    // A swipe or scrim tap reaches onDismissRequest, which only clears the flag and never calls
    // onCreate.
    if (showSheet.value) {
        val colors = LocalSolarColors.current
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            containerColor = colors.surface,
            content = {
                CreateProfilePrompt(onCreate = {
                    scope.launch { hideProfileSheetCoroutine(sheetState, onCreate, showSheet) }
                })
            }
        )
    }

    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = stringResource(
                    R.string.social_create_profile_action
                ),
                onBack = onBack
            )
        }
    ) { padding ->
        StatusView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            layout = ButtonStyle.REGULAR,
            visual = Visual.Icon(iconId = R.drawable.ic_launcher_background),
            title = stringResource(R.string.you_do_not_have_a_profile),
            subtitle = stringResource(R.string.set_up_a_profile_to_interact_with_stamps_communities_and_other_users_in_solar),
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    text = stringResource(R.string.social_create_profile_action),
                    onClick = {
                        scope.launch { hideProfileSheetFromMainCoroutine(sheetState, onCreate, showSheet) }
                    }
                ), alternativeAction = ButtonProps(
                    text = stringResource(R.string.learn_more),
                    onClick = { showSheet.value = true }
                )
            )
        )
    }
}
