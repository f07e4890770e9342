/*
 * Builds the profile screen's top-bar actions, but only for a Loaded state. It adds an icon button
 * whose click runs ReplaceAction kind 1 on isMenuOpen, shown only when the user is both followed
 * and unfollowable. It then calls G0.A_2.a with isMenuOpen.value, a SetTrueFalseStates kind 2
 * lambda, the theme's primary colour and DropdownMenuContent. Each lambda is created once against
 * the empty sentinel and then reused.
 */
package app.profile.nav

import solar.SolarColorScheme
import solar.SolarTheme
import app.profile.nav.SetTrueFalseStates
import toggles.ReplaceAction

class ProfileOptionsContent(
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isMenuOpen: L0.n0_2<Boolean>,
    val showDialog: L0.n0_2<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as L0.h_2
        if ((p2 as Number).toInt() and 3 == 2 && composer.i()) {
            composer.E()
        } else {
            // Any state other than Loaded returns before anything is emitted, which also keeps the
            // casts in DropdownMenuContent from failing.
            val loaded = state as? ProfilePageForOtherViewModel.ProfileState.Loaded ?: return
            composer.L(-1207212489)
            val empty = L0.h_2.a_2.a
            // Both flags must be true. For example, isFollowing true with canUnfollow false shows
            // no icon button, but the content below is still composed.
            if (loaded.isFollowing && loaded.canUnfollow) {
                composer.L(5004770)
                var trustedLambda = composer.x()
                if (trustedLambda == empty) {
                    trustedLambda = ReplaceAction(isMenuOpen, 1)
                    composer.p(trustedLambda)
                }
                composer.F()
                G0.R3_2.b(
                    trustedLambda as () -> Unit,
                    null, false, null,
                    ProfilePageForOtherSingletons.iconButtonContent,
                    composer, 196614, 30,
                )
            }
            composer.F()
            composer.L(285694235)
            val trustedColor = (composer.l(SolarTheme.LocalSolarColorScheme) as SolarColorScheme).primary
            composer.F()
            // Visibility is read straight from isMenuOpen, the same state that ReplaceAction,
            // SetTrueFalseStates and MenuStateAction all receive.
            val modalVisible = isMenuOpen.value
            composer.L(5004770)
            var composableLambda = composer.x()
            if (composableLambda == empty) {
                composableLambda = SetTrueFalseStates(isMenuOpen, 2)
                composer.p(composableLambda)
            }
            composer.F()
            // loaded is passed as item and is the same object as state, so DropdownMenuContent's
            // cast and its reads of item agree.
            val content = T0.d_2.c(
                1236136408,
                composer,
                DropdownMenuContent(state, showDialog, isMenuOpen, enabled, viewModel, loaded),
            )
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
