/*
 * Shows one draft ticket's image full screen with pinch zoom and pan, under an app bar titled with
 * the ticket number. The view model is asked to load the ticket when the screen enters
 * composition, and nothing is drawn until its state flow holds a value. Image loading is tracked
 * in local state, which decides whether a spinner, an error view with a retry button, or only the
 * image is shown.
 */
package sell.ticket.viewer

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dallaza.android.core.model.id.ID
import app.dialog.CloseAppBar
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import ui.button.ButtonProps
import ui.button.ButtonSemantic
import ui.button.ButtonVariant
import app.braredor.OrganizerSection

@Composable
internal fun DraftTicketViewerScreen(
    ticketId: ID,
    navigateBack: () -> Unit,
    viewModel: DraftTicketViewerViewModel,
) {
    // Keyed on ticketId, so the load runs on entering composition and again only when a different
    // id is passed; recomposition alone does not repeat it.
    LaunchedEffect(ticketId) {
        viewModel.init(ticketId)
    }

    val state by viewModel.state.collectAsState()
    // While the view model state is null, the function returns before drawing anything, so there
    // is no app bar and no spinner until the ticket has been found.
    val ticketState = state ?: return

    OrganizerSection {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                CloseAppBar(
                    title = stringResource(R.string.failure_item_label, ticketState.number),
                    onClose = navigateBack,
                )
            },
            content = {
                var imageState by remember(ticketState) {
                    // Keyed on ticketState, so a new number or URL resets the tracked image status
                    // to Loading until the painter reports back.
                    mutableStateOf(ImageState.Loading)
                }

                Box(
                    modifier = Modifier.padding(it),
                    contentAlignment = Alignment.Center,
                ) {
                    // Scale and offset survive recomposition but are not keyed, so they are not
                    // reset when the ticket or image changes.
                    var scale by remember { mutableStateOf(1f) }
                    var offset by remember { mutableStateOf(Offset(0f, 0f)) }

                    // Each gesture step multiplies the scale and adds the pan delta, and rotation
                    // is ignored; two pinch steps of 1.5 take scale from 1 to 2.25.
                    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
                        scale *= zoomChange
                        offset += panChange
                    }

                    // Bumped on retry so the request changes and the image is loaded again.
                    var retryHash by remember { mutableStateOf(0) }

                    // The builder needs a Context, so LocalContext is read here during
                    // composition; the request is rebuilt on every recomposition.
                    val imageRequest = ImageRequest.Builder(LocalContext.current)
                        .data(ticketState.url)
                        .setParameter("retry_hash", retryHash)
                        .build()

                    // onState maps the painter's states onto ImageState: Loading and Error map
                    // directly, and any other painter state counts as Success.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = imageRequest,
                            onState = { painterState ->
                                imageState = when (painterState) {
                                    is AsyncImagePainter.State.Loading -> ImageState.Loading
                                    is AsyncImagePainter.State.Error -> ImageState.Error
                                    else -> ImageState.Success
                                }
                            },
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .graphicsLayer(
                                scaleX = scale,
                                scaleY = scale,
                                translationX = offset.x,
                                translationY = offset.y,
                            )
                            .transformable(transformableState)
                            .fillMaxSize(),
                    )

                    // The spinner or error view is drawn centered over the image in the same Box;
                    // on Success nothing extra is shown.
                    when (imageState) {
                        ImageState.Loading -> CircularProgressIndicator()
                        // The retry button only increments retryHash; the changed request then
                        // moves imageState back to Loading through onState.
                        ImageState.Error -> ErrorStateView(
                            title = stringResource(R.string.generic_error_title),
                            actions = ButtonActions.Primary(
                                ButtonProps(
                                    semantic = ButtonSemantic.Default,
                                    weight = ButtonVariant.Primary,
                                    text = stringResource(R.string.button_try_again),
                                    onClick = { retryHash++ },
                                ),
                            ),
                        )
                        else -> {}
                    }
                }
            },
        )
    }
}
