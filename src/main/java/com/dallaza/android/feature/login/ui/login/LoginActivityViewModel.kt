/*
 * Carries one-shot login outcomes to observers: Google sign-in data with a token and optional
 * names, a no-payload success signal, and errors.
 */
package com.dallaza.android.feature.login.ui.login

import base.BaseViewModel
import common.SingleLiveEvent

class LoginActivityViewModel : BaseViewModel() {
    val signInSuccessData = SingleLiveEvent<GoogleSignInSuccessData>()
    val _loginSuccess = SingleLiveEvent<Unit>()
    val errorData = SingleLiveEvent<Throwable>()
    data class GoogleSignInSuccessData(
        val token: String,
        val firstName: String?,
        val lastName: String?
    )
}
