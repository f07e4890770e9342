// Stand-in for ML Kit Translate's internal model-event types (com.google.mlkit:translate, not
// served), with only the members that eltario.usecases.ToggleEltaRioUseCase and EventEltaRioLoader
// call when they log a translate model's delete and is-downloaded results: two result builders
// (zznh, zzoe), the event builder (zzor), the event (zzvd) and the two enums. Each builder keeps
// what it is given; the event is a snapshot of its builder.
package com.google.android.gms.internal.mlkit_translate

/** The kind of model an event is about. */
enum class zzoz { BASE_TRANSLATE }

/** The kind of event that is logged. */
enum class zzoq { REMOTE_MODEL_DELETE_ON_DEVICE, REMOTE_MODEL_IS_DOWNLOADED }

/** One model operation's result: the model kind and whether the operation succeeded. */
data class RemoteModelResult(val modelType: zzoz?, val succeeded: Boolean?)

/** Builds the result of deleting a downloaded model. */
class zznh {
    private var modelType: zzoz? = null
    private var succeeded: Boolean? = null

    fun zzb(modelType: zzoz): zznh = apply { this.modelType = modelType }

    fun zza(succeeded: Boolean): zznh = apply { this.succeeded = succeeded }

    fun zzc(): RemoteModelResult = RemoteModelResult(modelType, succeeded)
}

/** Builds the result of asking whether a model is downloaded. */
class zzoe {
    private var modelType: zzoz? = null
    private var isDownloaded: Boolean? = null

    fun zzb(modelType: zzoz): zzoe = apply { this.modelType = modelType }

    fun zza(isDownloaded: Boolean): zzoe = apply { this.isDownloaded = isDownloaded }

    fun zzc(): RemoteModelResult = RemoteModelResult(modelType, isDownloaded)
}

/** Builds one model event: a delete result (zzf) or an is-downloaded result (zzh). */
class zzor {
    var deleteResult: RemoteModelResult? = null
        private set
    var isDownloadedResult: RemoteModelResult? = null
        private set

    fun zzf(result: RemoteModelResult): zzor = apply { deleteResult = result }

    fun zzh(result: RemoteModelResult): zzor = apply { isDownloadedResult = result }
}

/** A model event, as its builder held it when the event was made. */
class zzvd private constructor(
    val deleteResult: RemoteModelResult?,
    val isDownloadedResult: RemoteModelResult?,
) {
    companion object {
        @JvmStatic
        fun zzf(builder: zzor): zzvd = zzvd(builder.deleteResult, builder.isDownloadedResult)
    }
}
