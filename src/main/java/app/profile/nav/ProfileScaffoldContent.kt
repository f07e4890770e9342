package app.profile.nav

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState

import app.dialog.ScreenScaffold

/**
 * title.b and subtitle.b are read each time this runs, not when the object is built.
 */
class ProfileScaffoldContent(
    val title: kotlin.jvm.internal.H_2<String>,
    val subtitle: kotlin.jvm.internal.H_2<String>,
    val onBack: () -> Unit,
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isMenuOpen: MutableState<Boolean>,
    val isDialogOpen: MutableState<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScreenScaffold.screen(
                null,
                title.b,
                subtitle.b,
                onBack,
                composableLambda(composer, -899579233, true, ProfileOptionsContent(state, isMenuOpen, isDialogOpen, enabled, viewModel)),
                null,
                composer, 24576, 33,
            )
        }
    }
}
