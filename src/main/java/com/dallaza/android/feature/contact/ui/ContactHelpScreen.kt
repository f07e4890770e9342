package com.dallaza.android.feature.contact.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.appbar.TopAppBarWithBack
import com.dallaza.dallaza.R
import contact.BusinessContact

/**
 * The contact-help screen that ContactHelpActivity shows: a back app bar, then a call row and a
 * WhatsApp row for [business]'s phone number. The call row is disabled (shows the unavailable text,
 * no click) when phone support is unavailable or no number is known; the WhatsApp row is left out
 * when WhatsApp support is unavailable. The click callbacks receive the phone number; their results
 * are ignored. [business] is null until the contact is known, which shows both rows as unavailable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactHelpScreen(
    onBack: () -> Unit,
    onCallRequested: (String) -> Any?,
    onWhatsappRequested: (String) -> Any?,
    business: BusinessContact? = null,
) {
    val phoneNumber = business?.phoneNumber
    val isPhoneAvailable = business?.isPhoneSupportAvailable == true && phoneNumber != null
    val isWhatsappAvailable = business?.isWhatsappSupportAvailable == true && phoneNumber != null

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBarWithBack(
                title = stringResource(R.string.contactHelpTitle),
                onBack = onBack,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            if (isWhatsappAvailable) {
                ContactRow(
                    primaryText = stringResource(R.string.contactHelpWhatsapp),
                    secondaryText = stringResource(R.string.contactHelpWhatsappSubtitle),
                    tag = "ContactHelpWhatsapp",
                    onClick = { onWhatsappRequested(phoneNumber!!) },
                )
            }
            ContactRow(
                primaryText = stringResource(R.string.contactHelpCallUs),
                secondaryText = if (isPhoneAvailable) phoneNumber!! else stringResource(R.string.contactHelpPhoneUnavailable),
                tag = "ContactHelpCallUs",
                onClick = if (isPhoneAvailable) ({ onCallRequested(phoneNumber!!) }) else null,
            )
        }
    }
}

/** One row: primary and secondary text, clickable only when [onClick] is not null. */
@Composable
private fun ContactRow(
    primaryText: String,
    secondaryText: String,
    tag: String,
    onClick: (() -> Unit)?,
) {
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag)
            .then(clickModifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = primaryText)
        Text(text = secondaryText)
    }
}
