/*
 * Holds two composable icon lambdas for recommendation feedback: a filled thumb labelled with the
 * like string and an outline thumb labelled with the dislike string, both tinted with the theme's
 * iconColor.
 */
package app.compose.event

import G0.S3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.SolarCompositionLocals

internal val iconContent: @Composable () -> Unit = {
    S3_2.a(
        painter = painterResource(R.drawable.icon_thumb_filled),
        contentDescription = stringResource(R.string.event_like_button),
        tint = SolarCompositionLocals.LocalSolarColors.current.iconColor,
    )
}

/**
 * remember keeps one LayerBlockFunction(0) across recompositions, and its block casts the layer
 * scope to o0_2 and calls g(-1f).
 */
internal val iconContentWithLayer: @Composable () -> Unit = {
    S3_2.a(
        painter = painterResource(R.drawable.icon_thumb),
        contentDescription = stringResource(R.string.event_dislike_button),
        tint = SolarCompositionLocals.LocalSolarColors.current.iconColor,
        modifier = Modifier.graphicsLayer(remember { LayerBlockFunction(0) }),
    )
}
