/*
 * Reads and writes RaffleFile as one JSON object with the keys state, winners, participants and
 * numberOfParticipants. Each value goes through an adapter taken from the Moshi instance passed
 * in, and the two lists use Moshi's list adapters for the winner and participant element types.
 * Reading fills nullable locals in whatever key order the JSON uses and builds the object only
 * after the whole object has been consumed. Writing emits the four keys in a fixed order.
 */
package com.dallaza.android.raffle.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RaffleFileJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RaffleFile>() {
    /**
     * selectName returns an index into this list, so 0 is state and 3 is numberOfParticipants.
     * Reordering these names without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "winners", "participants",
            "numberOfParticipants")

    /**
     * The empty set means no qualifier annotations. The last argument is only the field name that
     * Moshi puts in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val listOfRaffleFileWinnerAdapter: JsonAdapter<List<RaffleFileWinner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RaffleFileWinner::class.java), emptySet(),
                    "winners")

    private val listOfRaffleFileParticipantAdapter: JsonAdapter<List<RaffleFileParticipant>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RaffleFileParticipant::class.java),
                    emptySet(), "participants")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "numberOfParticipants")

    /**
     * Keys may come in any order. If a key repeats, the later value overwrites the earlier one. A
     * key present with JSON null fails at once through unexpectedNull, while an absent key fails
     * only at the end through missingProperty.
     */
    override fun fromJson(reader: JsonReader): RaffleFile {
        var state: String? = null
        var winners: List<RaffleFileWinner>? = null
        var participants: List<RaffleFileParticipant>? = null
        var numberOfParticipants: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // extra JSON fields are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> state = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> winners = listOfRaffleFileWinnerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("winners", "winners", reader)
                2 -> participants = listOfRaffleFileParticipantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("participants", "participants", reader)
                3 -> numberOfParticipants = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfParticipants", "numberOfParticipants", reader)
            }
        }
        reader.endObject()
        // The null checks run in argument order. If several keys are missing, the exception
        // reports state first, then winners, and so on.
        return RaffleFile(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                winners = winners ?: throw Util.missingProperty("winners", "winners", reader),
                participants = participants ?: throw Util.missingProperty("participants", "participants", reader),
                numberOfParticipants = numberOfParticipants ?: throw Util.missingProperty("numberOfParticipants",
                        "numberOfParticipants", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RaffleFile?) {
        if (value == null) {
            // Only a non-null RaffleFile can be written. A caller that needs a JSON null must wrap
            // this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("winners")
        listOfRaffleFileWinnerAdapter.toJson(writer, value.winners)
        writer.name("participants")
        listOfRaffleFileParticipantAdapter.toJson(writer, value.participants)
        writer.name("numberOfParticipants")
        intAdapter.toJson(writer, value.numberOfParticipants)
        writer.endObject()
    }

    /**
     * The capacity of 32 only presizes the builder. The resulting text names RaffleFile as this
     * adapter's target type.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("RaffleFile")
        append(')')
    }
}
