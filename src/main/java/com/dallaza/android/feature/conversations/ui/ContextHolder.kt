package com.dallaza.android.feature.conversations.ui

import android.content.Context

// This holds the context and can be used in the view model e.g ElraTixViewModel
class ContextHolder(val context: Context)
