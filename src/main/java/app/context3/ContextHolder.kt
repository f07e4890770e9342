package app.context3

import android.content.Context

// Wraps an Android Context
class ContextHolder(val context: Context)
