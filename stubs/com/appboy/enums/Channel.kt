// Stand-in for the Braze SDK's com.appboy.enums.Channel (Braze's Android SDK is not on Maven
// Central): the channel a Braze action came from.
package com.appboy.enums

enum class Channel {
    PUSH,
    IN_APP_MESSAGE,
}
