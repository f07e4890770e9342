package com.dallaza.android.feature.tickets.data.api

import com.dallaza.android.feature.tickets.data.api.TicketFileManagerImpl.TicketDownloadError
import he.m_2
import he.p_2
import he.u_2
import he.x_2
import ie.b_2

/**
 * Reads an object with a required "error" and an optional "reason" that may be missing or null.
 * Any other keys are skipped.
 */
public class TicketFileManagerImpl_TicketDownloadErrorJsonAdapter(moshi: x_2) :
    m_2<TicketDownloadError>() {

    /**
     * Option indices 0 and 1 follow this order, and the when below depends on it.
     */
    private val options: p_2.a_2 = p_2.a_2.a(*arrayOf("error", "reason"))

    private val stringAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "error")

    private val nullableStringAdapter: m_2<String?> = moshi.b(String::class.java, emptySet(), "reason")

    public override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(" + "TicketFileManagerImpl.TicketDownloadError" + ')') }

    public override fun a(reader: p_2): TicketDownloadError {
        var error: String? = null
        var reason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.s(options)) {
                // A JSON null for error throws at once; a missing error key throws only after the
                // whole object has been read.
                0 -> error = stringAdapter.a(reader) ?: throw b_2.l("error", "error", reader)
                1 -> reason = nullableStringAdapter.a(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.t()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TicketDownloadError(
            error = error ?: throw b_2.g("error", "error", reader),
            reason = reason,
        )
    }

    public override fun e(writer: u_2, value_: TicketDownloadError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, and a null reason goes out through the nullable adapter.
        writer.k()
        writer.n("error")
        stringAdapter.e(writer, value_.error)
        writer.n("reason")
        nullableStringAdapter.e(writer, value_.reason)
        writer.m()
    }
}
