/*
 * Renders a privacy settings screen where five profile fields each get a privacy level from a
 * bottom-sheet picker and two options are on/off toggles, and all seven values are sent together
 * on save. PrivacySettingsPage reads the loaded viewer and the saving flag from the view model,
 * passes the viewer's current settings down to PrivacySettingsList, and shows a snackbar for each
 * save result. PrivacySettingsList keeps its own edited copies of the values and opens
 * PrivacyLevelPicker through a separate show flag per field. The edits reach the view model only
 * when the save button is pressed. privacyLevelLabel supplies the text for a level in both the
 * fields and the picker.
 */
package privacysettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.eventdetail.InputRow
import rows.InputRowModel
import app.ui.field.FormField
import app.ui.field.InputField
import app.ui.field.ValidationState
import kotlinx.coroutines.launch
import app.graphql.SocialPrivacyLevel as PrivacyLevel
import social.SocialProfilePrivacy as PrivacySetting
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import theme.SolarTheme as AppTheme

// Bottom sheet for choosing a privacy level; the sheet is hidden before the choice is reported.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyLevelPicker(
    level: PrivacyLevel,
    onLevelSelected: (PrivacyLevel) -> Unit,
) {
    // Starts true so the sheet opens as soon as the picker enters composition. The caller decides
    // whether the picker exists at all, and this flag only removes the sheet locally once a choice
    // or dismissal has finished.
    var showSheet by remember { mutableStateOf(true) }
    // sheetState.hide() suspends, so it has to run in a coroutine launched from this scope rather
    // than directly inside the click or dismiss callbacks.
    val scope = rememberCoroutineScope()
    if (showSheet) {
        // Created inside the if, so each time the caller adds the picker again it gets a fresh
        // sheet state.
        val sheetState = rememberModalBottomSheetState()
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    // A swipe or an outside tap reports the level that was passed in. The caller
                    // therefore gets back its unchanged value and still receives the callback it
                    // uses to close the picker.
                    sheetState.hide()
                    showSheet = false
                    onLevelSelected(level)
                }
            },
            sheetState = sheetState,
            containerColor = AppTheme.colors.background,
        ) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Options appear in the enum's declaration order. The radio button is checked for
                // the entry equal to the level passed in, and onClick = null leaves selection to
                // the row's clickable.
                items(PrivacyLevel.entries) { option ->
                    ListItem(
                        headlineContent = { Text(privacyLevelLabel(option)) },
                        modifier = Modifier.clickable {
                            scope.launch {
                                // Waiting for hide() lets the sheet finish animating away before
                                // showSheet removes it and the caller is notified.
                                sheetState.hide()
                                showSheet = false
                                onLevelSelected(option)
                            }
                        },
                        trailingContent = { RadioButton(selected = option == level, onClick = null) },
                    )
                }
            }
        }
    }
}

/**
 * Editable form for the seven settings: five dropdown fields backed by PrivacySetting copies, two
 * toggles, and a save button that passes the current edits to onUpdate. isLoading puts the
 * dropdowns and the button into their loading state and disables the toggles.
 */
@Composable
fun PrivacySettingsList(
    isLoading: Boolean,
    sectionOne: PrivacySetting,
    sectionTwo: PrivacySetting,
    sectionThree: PrivacySetting,
    sectionFour: PrivacySetting,
    sectionFive: PrivacySetting,
    sectionSixSelected: Boolean,
    sectionSevenSelected: Boolean,
    onUpdate: (PrivacyLevel, PrivacyLevel, PrivacyLevel, PrivacyLevel, PrivacyLevel, Boolean, Boolean) -> Unit,
) {
    // Each local copy is keyed on its incoming value. When the caller supplies a different
    // setting, for example after a save reloads the profile, the edit is discarded and replaced.
    // While the input stays equal, user edits survive recomposition.
    var editedSectionOne by remember(sectionOne) { mutableStateOf(sectionOne) }
    var editedSectionTwo by remember(sectionTwo) { mutableStateOf(sectionTwo) }
    var editedSectionThree by remember(sectionThree) { mutableStateOf(sectionThree) }
    var editedSectionFour by remember(sectionFour) { mutableStateOf(sectionFour) }
    var editedSectionFive by remember(sectionFive) { mutableStateOf(sectionFive) }
    // The toggles follow the same rule: a new sectionSixSelected from the caller resets sectionSix
    // to it.
    var sectionSix by remember(sectionSixSelected) { mutableStateOf(sectionSixSelected) }
    var sectionSeven by remember(sectionSevenSelected) { mutableStateOf(sectionSevenSelected) }

    // The picker flags are not keyed, so they change only through the dropdown tap and the picker
    // callback.
    var showSectionOnePicker by remember { mutableStateOf(false) }
    if (showSectionOnePicker) {
        // The picker stays in composition only while the flag is true. The callback stores the
        // chosen level with copy, which keeps the setting's other properties, and clears the flag
        // so the next tap creates a new sheet.
        PrivacyLevelPicker(editedSectionOne.level) { level ->
            editedSectionOne = editedSectionOne.copy(level = level)
            showSectionOnePicker = false
        }
    }
    var showSectionTwoPicker by remember { mutableStateOf(false) }
    if (showSectionTwoPicker) {
        PrivacyLevelPicker(editedSectionTwo.level) { level ->
            editedSectionTwo = editedSectionTwo.copy(level = level)
            showSectionTwoPicker = false
        }
    }
    var showSectionThreePicker by remember { mutableStateOf(false) }
    if (showSectionThreePicker) {
        PrivacyLevelPicker(editedSectionThree.level) { level ->
            editedSectionThree = editedSectionThree.copy(level = level)
            showSectionThreePicker = false
        }
    }
    var showSectionFourPicker by remember { mutableStateOf(false) }
    if (showSectionFourPicker) {
        PrivacyLevelPicker(editedSectionFour.level) { level ->
            editedSectionFour = editedSectionFour.copy(level = level)
            showSectionFourPicker = false
        }
    }
    var showSectionFivePicker by remember { mutableStateOf(false) }
    if (showSectionFivePicker) {
        PrivacyLevelPicker(editedSectionFive.level) { level ->
            editedSectionFive = editedSectionFive.copy(level = level)
            showSectionFivePicker = false
        }
    }

    // Labels do not follow numeric resource order: the first field uses label_5 and the second
    // uses the unnumbered label. The two toggles follow the fields, and the save button comes
    // last.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            // The same rule applies to all five fields: they show ValidationState.Loading while a
            // save is in progress and Idle otherwise.
            FormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.privacy_settings_page_label_5),
                inputField = InputField.DropDownField(
                    onShowDropDownOptions = { showSectionOnePicker = true },
                    value = privacyLevelLabel(editedSectionOne.level),
                ),
                validationState = if (isLoading) ValidationState.Loading else ValidationState.Idle,
            )
        }
        item {
            FormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.privacy_settings_page_label),
                inputField = InputField.DropDownField(
                    onShowDropDownOptions = { showSectionTwoPicker = true },
                    value = privacyLevelLabel(editedSectionTwo.level),
                ),
                validationState = if (isLoading) ValidationState.Loading else ValidationState.Idle,
            )
        }
        item {
            FormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.privacy_settings_page_label_2),
                inputField = InputField.DropDownField(
                    onShowDropDownOptions = { showSectionThreePicker = true },
                    value = privacyLevelLabel(editedSectionThree.level),
                ),
                validationState = if (isLoading) ValidationState.Loading else ValidationState.Idle,
            )
        }
        item {
            FormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.privacy_settings_page_label_3),
                inputField = InputField.DropDownField(
                    onShowDropDownOptions = { showSectionFourPicker = true },
                    value = privacyLevelLabel(editedSectionFour.level),
                ),
                validationState = if (isLoading) ValidationState.Loading else ValidationState.Idle,
            )
        }
        item {
            FormField(
                modifier = Modifier.padding(horizontal = 16.dp),
                label = stringResource(R.string.privacy_settings_page_label_4),
                inputField = InputField.DropDownField(
                    onShowDropDownOptions = { showSectionFivePicker = true },
                    value = privacyLevelLabel(editedSectionFive.level),
                ),
                validationState = if (isLoading) ValidationState.Loading else ValidationState.Idle,
            )
        }
        // Toggle rows are disabled while saving. leadingClick receives the new checked value and
        // writes it only into local state, not to the view model.
        item {
            InputRow(
                model = InputRowModel(
                    title = stringResource(R.string.privacy_settings_page_title_2),
                    leadingType = null, leadingIconPadding = null, isError = false, checked = sectionSix,
                    enabled = !isLoading,
                    type = InputRowModel.Type.Toggle,
                ),
                leadingClick = { sectionSix = it },
            )
        }
        item {
            InputRow(
                model = InputRowModel(
                    title = stringResource(R.string.privacy_settings_page_title),
                    leadingType = null, leadingIconPadding = null, isError = false, checked = sectionSeven,
                    enabled = !isLoading,
                    type = InputRowModel.Type.Toggle,
                ),
                leadingClick = { sectionSeven = it },
            )
        }
        // The values are read at click time, in the fixed parameter order of onUpdate. Fields the
        // user never touched send back the values they were loaded with.
        item {
            BigButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                props = ButtonProps(state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
                text = stringResource(R.string.button_save),
                onClick = {
                    onUpdate(
                        editedSectionOne.level,
                        editedSectionTwo.level,
                        editedSectionThree.level,
                        editedSectionFour.level,
                        editedSectionFive.level,
                        sectionSix,
                        sectionSeven,
                    )
                }),
            )
        }
    }
}

/**
 * Screen entry point. It gets the view model from Hilt and turns its load state and saving flag
 * into Compose state. It shows the settings list only when the load state is a Profile with a
 * non-null socialViewer; in every other case the body under the top bar stays empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacySettingsPage(
    onBack: () -> Unit,
    viewModel: PrivacySettingsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val isSaving by viewModel.saving.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Both messages are resolved here because stringResource can only be called during
    // composition, not inside the coroutine below.
    val errorMessage = stringResource(R.string.generic_error_title)
    val savedMessage = stringResource(R.string.privacy_settings_page_saved_message)
    // Keyed on Unit, so one collector runs for as long as the screen stays in composition.
    // showSnackbar suspends until the snackbar goes away, so results are shown one after another.
    // Any result other than Saved shows the generic error text.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { result ->
            snackbarHostState.showSnackbar(if (result == PrivacySettingsViewModel.SaveResult.Saved) savedMessage else errorMessage)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        // The list shows once the viewer has loaded.
        (uiState as? PrivacySettingsViewModel.LoadState.Profile)?.socialViewer?.let { viewer -> Box(modifier = Modifier.padding(padding)) {
            // The sections map to the profile's last name, biography, events, artists and genres,
            // then the phone-number discovery and auto-accept follow request flags. updatePrivacy
            // receives its arguments in this same order through onUpdate. isLoading reflects only
            // the saving flag, not the initial load.
            PrivacySettingsList(
                isLoading = isSaving,
                sectionOne = viewer.profile.privacyLastName,
                sectionTwo = viewer.profile.privacyBiography,
                sectionThree = viewer.profile.privacyEvents,
                sectionFour = viewer.profile.privacyArtists,
                sectionFive = viewer.profile.privacyGenres,
                sectionSixSelected = viewer.allowDiscoveryByPhoneNumber,
                sectionSevenSelected = viewer.autoAcceptFollowRequestsFromFollowing,
                onUpdate = viewModel::updatePrivacy,
            )
        } }
    }
}

// Label shown for a privacy level.
@Composable
fun privacyLevelLabel(level: PrivacyLevel): String = when (level.ordinal) {
    // The text is chosen by ordinal, so it depends on the enum's declaration order. The first four
    // entries get string, string_2, string_3 and string_4, and an entry at ordinal 4 or above
    // throws NoWhenBranchMatchedException.
    0 -> stringResource(R.string.privacy_settings_page_string)
    1 -> stringResource(R.string.privacy_settings_page_string_2)
    2 -> stringResource(R.string.privacy_settings_page_string_3)
    3 -> stringResource(R.string.privacy_settings_page_string_4)
    else -> throw NoWhenBranchMatchedException()
}
