package ui.notification

import androidx.activity.ComponentActivity

/**
 * Base of the Compose notification inbox activity (com.dallaza.feature.notification.inbox), in the
 * place of its generated Hilt base: it adds nothing to ComponentActivity, which setContent and the
 * inbox's navigation host need. ActivityComponentImpl.injectNotificationInboxActivity sets no field.
 */
abstract class NotificationBaseActivity : ComponentActivity()
