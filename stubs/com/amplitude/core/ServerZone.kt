// Stand-in for Amplitude's server zone (not served by any registry): which region's servers data goes to.
package com.amplitude.core

enum class ServerZone { US, EU }
