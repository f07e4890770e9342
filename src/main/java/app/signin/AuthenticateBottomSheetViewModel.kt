package app.signin

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.net.url.LocaleUrlProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Which step the login sheet shows: the sign-in form, or sign-up for an address that has no
 * account yet ([ActionCallback] kind 0 moves there when sign-in reports SignUpRequired).
 */
class AuthenticateBottomSheetViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers,
    val urlProvider: LocaleUrlProvider,
) : ViewModel() {

    sealed interface Screen {
        data object SignIn : Screen
        data class SignUp(val email: String) : Screen
    }

    private val _screen = MutableStateFlow<Screen>(Screen.SignIn)
    val screen: StateFlow<Screen> = _screen.asStateFlow()

    suspend fun changeScreen(screen: Screen) {
        _screen.emit(screen)
    }
}
