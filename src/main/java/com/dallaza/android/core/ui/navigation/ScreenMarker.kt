package com.dallaza.android.core.ui.navigation

/**
 * Marker interface for navigation screens.
 */
interface ScreenMarker
