/*
 * Hosts the ticket personalisation screen by composing PersonaliseTicketContent inside the app
 * theme and passing the activity itself, so the screen's callbacks can finish it or go back.
 */
package com.dallaza.android.feature.ticket.personalisation

import android.os.Bundle
import androidx.activity.compose.setContent
import app.personalisation.PersonaliseTicketBase as BaseActivity
import app.personalise.PersonaliseTicketFactory
import theme.SolarTheme as AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PersonaliseTicketActivity : BaseActivity() {

    @Inject
    lateinit var personaliseFactory: PersonaliseTicketFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that Hilt has injected the lateinit fields before any
        // content is composed.
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                PersonaliseTicketContent(this@PersonaliseTicketActivity)
            }
        }
    }
}
