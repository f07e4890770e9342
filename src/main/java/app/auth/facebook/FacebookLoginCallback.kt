/*
 * Reduces a Facebook login outcome to one boolean for the callback: success passes true, while an
 * error or a cancellation passes false.
 */
package app.auth.facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

internal class FacebookLoginCallback(private val callback: (Boolean) -> Unit) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        callback(true)
    }

    override fun onError(e: FacebookException) {
        callback(false)
    }

    override fun onCancel() {
        callback(false)
    }
}
