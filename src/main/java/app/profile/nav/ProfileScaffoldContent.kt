/*
 * Fills the profile screen scaffold with the current strings read from the title and subtitle
 * holders' b fields and the back callback. It also passes an actions slot built from
 * ProfileOptionsContent, which receives the menu state, the dialog state, enabled and the view
 * model.
 */
package app.profile.nav

import app.dialog.ScreenScaffold

class ProfileScaffoldContent(
    val title: kotlin.jvm.internal.H_2<String>,
    val subtitle: kotlin.jvm.internal.H_2<String>,
    val onBack: () -> Unit,
    val state: ProfilePageForOtherViewModel.ProfileState,
    val isMenuOpen: L0.n0_2<Boolean>,
    val isDialogOpen: L0.n0_2<Boolean>,
    val enabled: Boolean,
    val viewModel: ProfilePageForOtherViewModel,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as L0.h_2
        // This uses the same p2 check as the other content lambdas: p2 = 2 skips the body when
        // composer.i() is true.
        if ((p2 as Number).toInt() and 3 == 2 && composer.i()) {
            composer.E()
        } else {
            ScreenScaffold.screen(
                null,
                title.b,
                subtitle.b,
                onBack,
                T0.d_2.c(
                    -899579233,
                    composer,
                    ProfileOptionsContent(state, isMenuOpen, isDialogOpen, enabled, viewModel),
                ),
                null,
                composer, 24576, 33,
            )
        }
    }
}
