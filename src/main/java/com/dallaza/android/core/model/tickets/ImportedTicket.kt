/*
 * Holds an imported ticket's ID and download path, with optional local and preview file names
 * defaulting to null.
 */
package com.dallaza.android.core.model.tickets

import com.squareup.moshi.JsonClass

import com.dallaza.android.core.model.id.ID

@JsonClass(generateAdapter = true)
data class ImportedTicket(
    val id: ID,
    val downloadPath: String,
    val localFileName: String? = null,
    val previewFileName: String? = null
)
