/*
 * Lets an RxJava operator such as flatMapMaybe take a Uri by delegating to AttachmentUriMapper.
 */
package app.conversations

import android.net.Uri
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

class AttachmentUriFunctionAdapter(
    private val mapper: AttachmentUriMapper
) : Function<Uri, MaybeSource<*>> {

    override fun apply(p0: Uri): MaybeSource<*> = mapper.invoke(p0)
}
