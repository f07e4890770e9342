package app.profile.nav

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

import androidx.compose.runtime.MutableState

import theme.SolarColorScheme
import theme.SolarTheme
import app.profile.nav.SetTrueFalseStates
import toggles.ReplaceAction

/**
 * Draws an icon button only while following with unfollow allowed, then the dropdown whose
 * visibility comes from isMenuOpen.
 */
class ProfileOptionsContent(
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isMenuOpen: MutableState<Boolean>,
    val showDialog: MutableState<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Draws nothing unless state is Loaded.
            val loaded = state as? ProfilePageForOtherViewModel.ProfileState.Loaded ?: return
            composer.startReplaceGroup(-1207212489)
            val empty = Composer.a_2.a
            // The button's lambda is built once, and later changes to isMenuOpen do not rebuild
            // it.
            if (loaded.isFollowing && loaded.canUnfollow) {
                composer.startReplaceGroup(5004770)
                var trustedLambda = composer.rememberedValue()
                if (trustedLambda == empty) {
                    trustedLambda = ReplaceAction(isMenuOpen, 1)
                    composer.updateRememberedValue(trustedLambda)
                }
                composer.endReplaceGroup()
                G0.R3_2.b(
                    trustedLambda as () -> Unit,
                    null, false, null,
                    ProfilePageForOtherSingletons.iconButtonContent,
                    composer, 196614, 30,
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(285694235)
            val trustedColor = (composer.consume(SolarTheme.LocalSolarColorScheme) as SolarColorScheme).primary
            composer.endReplaceGroup()
            // The visible flag is read from isMenuOpen on every run, while the lambda beside it is
            // built only once.
            val modalVisible = isMenuOpen.value
            composer.startReplaceGroup(5004770)
            var composableLambda = composer.rememberedValue()
            if (composableLambda == empty) {
                composableLambda = SetTrueFalseStates(isMenuOpen, 2)
                composer.updateRememberedValue(composableLambda)
            }
            composer.endReplaceGroup()
            // showDialog is passed on as DropdownMenuContent's isDialogOpen, and loaded as its
            // item.
            val content = composableLambda(composer, 1236136408, true, DropdownMenuContent(state, showDialog, isMenuOpen, enabled, viewModel, loaded))
            G0.A_2.a(
                modalVisible,
                composableLambda as () -> Unit,
                null,
                0L,
                null,
                null, null,
                trustedColor,
                0.0f, 0.0f,
                content,
                composer, 48, 1916,
            )
        }
    }
}
