package modules.main.core.ui

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.dallaza.dallaza.R
import java.io.IOException

/** The title and text a screen shows for an error: a network failure, or anything else. */
class ErrorMessage(@JvmField val title: String, @JvmField val message: String) {
    companion object {
        @JvmStatic
        fun create(context: Context, error: Throwable): ErrorMessage =
            if (error is ApolloNetworkException || error is IOException) {
                ErrorMessage(context.getString(R.string.web_error_network_title), context.getString(R.string.web_error_network_message))
            } else {
                ErrorMessage(context.getString(R.string.web_error_title), context.getString(R.string.web_error_message))
            }
    }
}
