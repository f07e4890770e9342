/*
 * Composables for the connect screen, plus a helper that copies a bundled asset into app storage.
 * ConnectScreen builds the auth URL and wraps it in a click callback that passes it to action.
 * ConnectButton shows the auth content inside an OrganizerSection, using that callback for retry
 * and setupAction for close.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import android.content.Context
import android.net.Uri
import app.braredor.OrganizerSection
import auth.AuthViewModel
import beldavo.DorsaVelAction
import beldavo.DorsaVelSetupAction
import java.io.File
import java.io.FileOutputStream

const val ZERO = 0

@Composable
internal fun ConnectScreen(
    viewModel: AuthViewModel = hiltViewModel(),
    action: DorsaVelAction,
    setupAction: DorsaVelSetupAction,
) {
    // Every {returnUrl} placeholder is filled with the encoded original URL before the auth flow starts.
    val authUrl = viewModel.authUrl.replace("{returnUrl}", Uri.encode(viewModel.originalUrl))
    val onConnectButtonClicked = { action(authUrl) }

    ConnectButton(onConnectButtonClicked = onConnectButtonClicked, setupAction = setupAction)
}

@Composable
fun ConnectButton(onConnectButtonClicked: () -> Unit, setupAction: DorsaVelSetupAction) {
    OrganizerSection {
        auth.AuthScreenContent(onClose = setupAction, onRetry = onConnectButtonClicked)()
    }
}

/**
 * The copy happens only once, so an existing file under filesDir is returned untouched even if the
 * asset has changed.
 */
fun Context.copyAssetToFiles(assetFileName: String): File {
    val outFile = File(filesDir, assetFileName)

    if (outFile.exists()) {
        return outFile
    } else {
        val inputStream = assets.open(assetFileName)
        val outputStream = FileOutputStream(outFile)
        val buffer = ByteArray(1024)
        var bytesRead = inputStream.read(buffer)
        // read returns -1 at end of stream, and that ends the loop.
        while (bytesRead > ZERO) {
            outputStream.write(buffer, ZERO, bytesRead)
            bytesRead = inputStream.read(buffer)
        }
        inputStream.close()
        outputStream.close()
    }
    return outFile
}
