/*
 * Converts ImportedTicket to and from JSON with Moshi. Reading matches each field name against a
 * fixed option list, hands values to per-type adapters, and records in a bit mask which optional
 * names appeared. The mask then picks between the plain constructor and Kotlin's default-arguments
 * constructor, which is looked up by reflection once and cached. Writing emits all four names in
 * the same order.
 */
package com.dallaza.android.core.model.tickets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.dallaza.android.core.model.id.ID

import java.lang.reflect.Constructor

class ImportedTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImportedTicket>() {

    /**
     * Index order here drives the branches in fromJson: 0 is id, 1 is downloadPath, 2 is
     * localFileName and 3 is previewFileName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "downloadPath",
        "localFileName", "previewFileName")

    private val idAdapter: JsonAdapter<ID> = moshi.adapter(ID::class.java, emptySet(), "id")

    private val downloadPathAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "downloadPath")

    /**
     * One adapter serves both optional file names, since they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "localFileName")

    /**
     * Cached reflective constructor; a race between threads only repeats the lookup before one
     * result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ImportedTicket>? = null

    override fun fromJson(reader: JsonReader): ImportedTicket {
        var id: ID? = null
        var downloadPath: String? = null
        var localFileName: String? = null
        var previewFileName: String? = null
        // Starts with every bit set; bit 2 (value 4) stands for localFileName and bit 3 (value 8)
        // for previewFileName, and a bit still set tells the default-arguments constructor to use
        // that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored so the reader stays aligned with the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // A required field given as JSON null fails at once rather than at the
                // missing-property check.
                0 -> id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> downloadPath = downloadPathAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("downloadPath", "downloadPath", reader)
                2 -> {
                    // An explicit JSON null is accepted here and still clears the bit, giving the
                    // same null the default would.
                    localFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    previewFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

            }
        }
        reader.endObject()

        // All optional properties were present, so the primary constructor can be used directly
        if (mask == 0xfffffff3.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (downloadPath == null) {
                throw Util.missingProperty("downloadPath", "downloadPath", reader)
            }
            return ImportedTicket(id, downloadPath, localFileName, previewFileName)
        }

        // Reached when an optional key was absent; for example, only previewFileName missing
        // leaves mask 0xfffffffb with bit 3 set, so that parameter gets its default.
        val localConstructorRef = constructorRef
        // The parameter list matches Kotlin's default-arguments constructor: the four properties,
        // the mask, and a marker type that is passed as null below.
        val constructor = localConstructorRef ?: ImportedTicket::class.java.getDeclaredConstructor(
                ID::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (downloadPath == null) {
            throw Util.missingProperty("downloadPath", "downloadPath", reader)
        }
        val result = constructor.newInstance(id, downloadPath, localFileName, previewFileName, mask, null)

        return result
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImportedTicket)"

    override fun toJson(writer: JsonWriter, value_: ImportedTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } 

        // Optional properties go through the nullable adapter, so a null file name is handed to
        // the writer instead of failing.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)

        writer.name("downloadPath")
        downloadPathAdapter.toJson(writer, value_.downloadPath)

        writer.name("localFileName")
        nullableStringAdapter.toJson(writer, value_.localFileName)

        writer.name("previewFileName")
        nullableStringAdapter.toJson(writer, value_.previewFileName)

        writer.endObject()
    }
}
