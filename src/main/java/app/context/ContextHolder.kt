package app.context

import android.content.Context
import app.navigation.ListingManagementIntents

/**
 * Class for holding a [Context].
 */
class ContextHolder(val context: Context) : ListingManagementIntents
