/*
 * Scaffold body content that centres a single illustration within the area left after the
 * scaffold's inner padding.
 */
package app.upload2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * fillMaxSize comes before padding, so the column takes the full area and then insets its content
 * by innerPadding.
 */
public val UploadScaffold: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(R.drawable.ticket_screenshot_illustration),
            contentDescription = null,
            modifier = Modifier.padding(24.dp),
        )
    }
}
