/*
 * Every emitted Boolean, whatever its value, reloads the currently loaded user by id; an emission
 * that arrives while the state is not Loaded is dropped.
 */
package app.profile.nav

class ReloadOnSignalCollector(val viewModel: ProfilePageForOtherViewModel) :
    Kw.g_2<Boolean> {
    override suspend fun emit(value: Boolean) {
        val self = viewModel.state.value as? ProfilePageForOtherViewModel.ProfileState.Loaded ?: return
        viewModel.load(
            self.user.id,
        )
    }
}
