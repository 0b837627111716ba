/*
 * Holds the finished stage's title, optional message, tickets and winners, and parcels them
 * through a hand-written Parceler whose write and create must keep the same field sequence;
 * equality stays the data class's own over the same four fields.
 */
package ru.selvotec.feature_competition.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionFinishedStageModel(
    val title: String,
    val message: String?,
    val tickets: List<String>,
    val winners: List<String>,
) : CompetitionStageModel, Parcelable {

    // hashCode, toString and the parcel layout use the order title, tickets, winners, message.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; a null message adds 0.
        var result = title.hashCode()
        result = result * 31 + tickets.hashCode()
        result = result * 31 + winners.hashCode()
        return result * 31 + (message?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "CompetitionFinishedStageModel(title=$title, tickets=$tickets, winners=$winners, message=$message)"

    companion object : Parceler<CompetitionFinishedStageModel> {
        override fun CompetitionFinishedStageModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeStringList(tickets)
            parcel.writeStringList(winners)
            parcel.writeString(message)
        }

        override fun create(parcel: Parcel): CompetitionFinishedStageModel {
            // Reads in the order write wrote them; title and both lists throw if absent, while the
            // message may come back null.
            val title = parcel.readString()!!
            val tickets = parcel.createStringArrayList()!!
            val winners = parcel.createStringArrayList()!!
            val message = parcel.readString()
            // The constructor takes message second, so the values are passed out of their read
            // order.
            return CompetitionFinishedStageModel(title, message, tickets, winners)
        }
    }
}
