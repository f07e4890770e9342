// Stand-in for Amplitude Session Replay's privacy settings (not served by any registry): how much of
// the screen a replay masks.
package com.amplitude.android.sessionreplay.config

enum class MaskLevel { LIGHT, MEDIUM, CONSERVATIVE }

data class PrivacyConfig(val maskLevel: MaskLevel = MaskLevel.MEDIUM)
