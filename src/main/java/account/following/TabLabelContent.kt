/*
 * Draws a tab's label from its string resource in the emphasised body style, with primary text
 * colour when selected and muted colour otherwise.
 */
package account.following

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun TabLabelContent(tab: FollowingTab, selected: Boolean) {
    Text(
        text = stringResource(tab.labelRes),
        style = SolarCompositionLocals.LocalSolarTypography.current.bodyEmphasised.copy(
            color = if (selected) SolarCompositionLocals.LocalSolarColorScheme.current.textPrimary
            else SolarCompositionLocals.LocalSolarColorScheme.current.textMuted
        )
    )
}
