/*
 * Builds the Compose screen where the user adds a front photo of an identity document and, when
 * needed, a back photo. It also holds the row, dialog and option pieces that screen uses.
 * IdentityUploadScreen collects the view model's UI state and passes it to IdentityStateContent.
 * Inside the content lambda it observes photo, upload-progress, pending-document and gallery
 * states from the same view model. Derived statuses built from those states decide what each
 * UploadStatusRow shows, and tapping an unuploaded row opens ShowUploadMethodDialog, which passes
 * a picked photo to a handler for that side. The continue button's state is rebuilt from the
 * pending-document set each time that set changes.
 */
package app.ui.state2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.identity.enums.DocumentType
import callbacks.BackPhotoLambda
import callbacks.FrontStatusLambda
import flows.collectAsStateWithInitial
import flowstate.observeAsState
import identity.PostRequest
import kotlinx.coroutines.CoroutineScope
import n4.E_2
import providers.StatusEvent
import status.BackStatusLambda
import theme.blendOver
import unnamed.BackRowVisibilityLambda

@Composable
fun UploadMethodOption(text: String, testTag: String, onClick: () -> Unit) {
    // The whole fixed-height box is the tap target, so a tap anywhere on the row calls onClick,
    // not just a tap on the text; the testTag lets UI tests find each option.
    Box(
        modifier = Modifier
            .testTag(testTag)
            .height(dimensionResource(2131165234))
            .clickable { onClick() },
        contentAlignment = Alignment.CenterStart
    ) {
        // The text fills the box width and is drawn at 60% alpha of the theme color.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = MaterialTheme.colors.d().copy(alpha = 0.6f),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun IdentityUploadScreen(navController: E_2, identityViewModel: PostRequest) {
    val localContext = LocalContext.current
    // Until the uiState flow emits, the screen renders with StatusEvent.Factory.initial(), so the
    // first frame does not wait on the flow.
    val ks = collectAsStateWithInitial(identityViewModel.uiState, StatusEvent.Factory.initial())
    val scope: CoroutineScope = rememberCoroutineScope()
    // IdentityStateContent gets the current state and an event handler and runs the trailing
    // lambda with a data value; the handler is remembered on view model, controller and context,
    // so it is rebuilt only when one of those changes.
    IdentityStateContent(
        ks.value,
        remember(identityViewModel, navController, localContext) {
            IdentityEventHandler(identityViewModel, navController, localContext)
        }
    ) { data ->
        val frontPhotoState = observeAsState(identityViewModel.frontPhoto)
        val backPhotoState = observeAsState(identityViewModel.backPhoto)
        val uploadState = observeAsState(identityViewModel.uploadProgress)
        val pendingDocuments = observeAsState(identityViewModel.pendingDocuments)
        val galleryEnabled = observeAsState(identityViewModel.galleryAvailable)
        // File picking is allowed unless the settings carried in data turn it off; the same flag
        // goes to both the front and the back dialog.
        val fileEnabled = !data.settings.fileUploadDisabled
        // With Unit as the key, the remembered UploadScreenEffect block is launched once when this
        // content enters composition and is cancelled when it leaves; recompositions do not
        // restart it.
        LaunchedEffect(
            Unit,
            remember(identityViewModel, navController) {
                UploadScreenEffect(identityViewModel, navController, null)
            }
        )
        TrackScreenView(identityViewModel, "file_upload")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = dimensionResource(2131166203),
                    top = 64.dp,
                    end = dimensionResource(2131166203),
                    bottom = dimensionResource(2131166204)
                )
                .testTag("ScrollableColumn")
        ) {
            Text(
                stringResource(2132019905),
                modifier = Modifier.padding(vertical = dimensionResource(2131166196)),
                fontSize = with(LocalDensity.current) { dimensionResource(2131166247).toSp() }
            )

            Text(stringResource(2132019606), modifier = Modifier.padding(bottom = 32.dp))

            // remember has no keys, so this derived state is created once; derivedStateOf
            // recomputes it when snapshot state read inside its calculation changes, and readers
            // recompose only when the result differs.
            val frontStatus = remember {
                derivedStateOf(FrontStatusLambda(3, uploadState, frontPhotoState))
            }
            var showFrontDialog by remember { mutableStateOf(false) }
            // The derived value is cast to UploadStatus, so a calculation that returns any other
            // type throws ClassCastException here.
            UploadStatusRow(
                modifier = Modifier.testTag("frontRow"),
                front = true,
                uploadStatus = frontStatus.value as UploadStatus,
                onClick = { showFrontDialog = true }
            )
            // The dialog is composed only while the flag is true; dismissing it and choosing a
            // method both clear the flag, and a picked photo reaches FrontPhotoSelectedHandler
            // through onPhotoSelected.
            if (showFrontDialog) {
                ShowUploadMethodDialog(
                    front = true,
                    galleryEnabled = galleryEnabled.value,
                    fileEnabled = fileEnabled,
                    onPhotoSelected = remember(identityViewModel, localContext) {
                        FrontPhotoSelectedHandler(identityViewModel, localContext)
                    },
                    onDismissRequest = { showFrontDialog = false },
                    onUploadMethodSelected = { showFrontDialog = false }
                )
            }

            // The back side row only appears when the upload state requires it
            val showBackRow = remember {
                derivedStateOf(BackRowVisibilityLambda(1, uploadState, pendingDocuments))
            }
            // The value is cast to Boolean; when it is false, the divider, the back row and the
            // back dialog are all left out of composition.
            if (showBackRow.value as Boolean) {
                // Because this flag is remembered inside the if, it leaves composition when the
                // back row disappears and returns as false, so an open back dialog does not
                // survive the row being hidden.
                var showBackDialog by remember { mutableStateOf(false) }

                Divider(modifier = Modifier.padding(bottom = dimensionResource(2131166196)))

                val backStatus = remember {
                    derivedStateOf(BackStatusLambda(1, uploadState, backPhotoState))
                }
                UploadStatusRow(
                    modifier = Modifier.testTag("backRow"),
                    front = false,
                    uploadStatus = backStatus.value as UploadStatus,
                    onClick = { showBackDialog = true }
                )

                if (showBackDialog) {
                    ShowUploadMethodDialog(
                        front = false,
                        galleryEnabled = galleryEnabled.value,
                        fileEnabled = fileEnabled,
                        onPhotoSelected = remember(identityViewModel, localContext) {
                            BackPhotoLambda(2, identityViewModel, localContext)
                        },
                        onDismissRequest = { showBackDialog = false },
                        onUploadMethodSelected = { showBackDialog = false }
                    )
                }
            }

            Spacer(Modifier.weight(1f))

            // Continue is only possible once neither document side is still pending
            val state = remember(pendingDocuments.value) {
                mutableStateOf(
                    if (DocumentType.IDDOCUMENTFRONT !in pendingDocuments.value &&
                        DocumentType.IDDOCUMENTBACK !in pendingDocuments.value
                    ) ButtonState.Idle else ButtonState.Disabled
                )
            }

            ConsentButton(
                modifier = Modifier.testTag("uploadScreenContinueButton"),
                text = stringResource(2132019670).uppercase(),
                state = state.value,
                onClick = remember(state, scope, identityViewModel, navController) {
                    ContinueClickHandler(scope, state, identityViewModel, navController)
                }
            )
        }
    }
}

@Composable
fun UploadStatusRow(
    modifier: Modifier,
    front: Boolean,
    uploadStatus: UploadStatus,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(bottom = dimensionResource(2131166196))
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label resource is chosen by the front flag, so one composable serves both sides.
        Text(
            text = stringResource(
                if (front) 2132019618
                else 2132019477
            ),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // Show different rows based on status
        when (uploadStatus) {
            // Only a side that is not yet uploaded shows a tappable button; while loading, or once
            // uploaded, the row has no click target, so the dialog cannot be reopened for that
            // side.
            UploadStatus.NOT_UPLOADED -> TextButton(onClick = { onClick() }) {
                AddPhotoButtonContent()
            }

            UploadStatus.SHOW_LOADING_INDICATOR -> CircularProgressIndicator(
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.CenterVertically),
                strokeWidth = 3.dp
            )

            // The uploaded icon is tinted with the theme color, and its content description is
            // also chosen by side.
            UploadStatus.UPLOADED -> Image(
                painter = painterResource(2131231538),
                contentDescription = stringResource(
                    if (front) 2132019619
                    else 2132019478
                ),
                modifier = Modifier
                    .height(18.dp)
                    .width(18.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.g())
            )
        }
    }
}

@Composable
fun ShowUploadMethodDialog(
    front: Boolean,
    galleryEnabled: Boolean,
    fileEnabled: Boolean,
    onPhotoSelected: (SelectedPhoto) -> Unit,
    onDismissRequest: () -> Unit,
    onUploadMethodSelected: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // contentColorFor maps a palette color to its matching content color and otherwise falls
        // back to the current LocalContentColor; here it is given color f at 80% alpha blended
        // over the surface color i.
        Surface(
            shape = MaterialTheme.shapes.b,
            color = MaterialTheme.colors.i(),
            contentColor = contentColorFor(
                blendOver(
                    MaterialTheme.colors.f().copy(alpha = 0.8f),
                    MaterialTheme.colors.i()
                )
            )
        ) {
            // The arguments are positional and the callbacks come before fileEnabled, so this
            // order must be kept in step with UploadMethodOptions' parameter list whenever either
            // one changes.
            UploadMethodOptions(
                front,
                galleryEnabled,
                onUploadMethodSelected,
                onPhotoSelected,
                fileEnabled
            )
        }
    }
}
