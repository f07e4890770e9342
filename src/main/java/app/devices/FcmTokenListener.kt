/*
 * Bridges a Task callback and an Rx function to one owner object, casting the owner to whichever
 * type the called method needs.
 */
package app.devices

import app.di2.ToOptionalConverter
import com.apollographql.apollo.api.Optional
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.functions.Function

class FcmTokenListener(val owner: Any) : OnCompleteListener<String>, Function<Any, Any> {
    override fun apply(o: Any): Any {
        val converter = owner as ToOptionalConverter
        return converter.invoke(o) as Optional<*>
    }

    override fun onComplete(task: Task<String>) {
        val manager = owner as DeviceManagerImpl
        // A failed or cancelled task leaves the previous token in place.
        if (task.isSuccessful) {
            manager.fcmToken = task.result
        }
    }
}
