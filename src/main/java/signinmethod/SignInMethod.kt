package signinmethod

import android.content.SharedPreferences

/**
 * Where the login screen keeps the way the user last signed in: the method's name under
 * "lastSignInMethod" in [preferences] ("None" when nothing was stored), written by each sign-in
 * path once it succeeds and read to label that method on the sign-in form.
 */
class SignInMethod(val preferences: SharedPreferences) {
    /** The stored method names, in the order the form's labels follow ([None] has no label). */
    enum class Value { None, Google, Facebook, Code }
}
