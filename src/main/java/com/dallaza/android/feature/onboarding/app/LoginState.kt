/*
 * The two login choices the onboarding activity saves across recreation as Serializable values.
 */
package com.dallaza.android.feature.onboarding.app

enum class LoginState {
    Discover,
    Sell
}
