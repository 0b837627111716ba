/*
 * Carries one tax record inside the app and lets Android pass it between components as a
 * Parcelable. TaxModel nests two Parcelable types, PeriodModel and AgentsModel, and flattens both
 * into its own parcel. The period is written inline, then the four amounts as Serializable
 * BigDecimals, then an agent count followed by each agent inline. Each reading constructor
 * consumes values in exactly the order its writeToParcel produced them, so a change to one side
 * must be matched on the other.
 */
package ru.selvotec.feature_taxes.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import ru.selvotec.core_domain.model.Agent

data class TaxModel(
    val period: PeriodModel,
    val preAmount: BigDecimal,
    val realAmount: BigDecimal,
    val payedAmount: BigDecimal,
    val refund: BigDecimal,
    val agents: List<AgentsModel>
) : Parcelable {

    data class PeriodModel(
        val value: String,
        val title: String,
    ) : Parcelable {

        /**
         * Reads the two strings in the order writeToParcel wrote them. A null string read throws
         * on the !! operator.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
            out.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR companion to rebuild instances. TaxModel also calls it
         * directly to read the period inline.
         */
        companion object CREATOR : Parcelable.Creator<PeriodModel> {
            override fun createFromParcel(parcel: Parcel): PeriodModel {
                return PeriodModel(parcel)
            }

            override fun newArray(size: Int): Array<PeriodModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AgentsModel(
        val agent: Agent,
        val preAmount: BigDecimal,
        val realAmount: BigDecimal,
        val payedAmount: BigDecimal,
        val refund: BigDecimal,
    ) : Parcelable {

        /**
         * The agent is read with Agent's class loader so that its Parcelable type can be resolved.
         * Each amount is cast back from Serializable, so a null or non-BigDecimal entry fails
         * here.
         */
        @Suppress("DEPRECATION")
        @SuppressLint("ParcelClassLoader")
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Agent::class.java.classLoader)!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Unlike the inline period in TaxModel, the agent goes through writeParcelable, which
            // records its class name for readParcelable to use.
            out.writeParcelable(agent, flags)
            out.writeSerializable(preAmount)
            out.writeSerializable(realAmount)
            out.writeSerializable(payedAmount)
            out.writeSerializable(refund)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AgentsModel> {
            override fun createFromParcel(parcel: Parcel): AgentsModel {
                return AgentsModel(parcel)
            }

            override fun newArray(size: Int): Array<AgentsModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Period and agents are written inline, without class names
    constructor(parcel: Parcel) : this(
        PeriodModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        ArrayList<AgentsModel>().apply {
            // Reads the agent count written earlier, then rebuilds that many agents in order; a
            // count of 2 means two AgentsModel blocks follow.
            repeat(parcel.readInt()) {
                add(AgentsModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Calls writeToParcel directly instead of writeParcelable, so the reader must use
        // PeriodModel.CREATOR rather than readParcelable.
        period.writeToParcel(out, flags)
        out.writeSerializable(preAmount)
        out.writeSerializable(realAmount)
        out.writeSerializable(payedAmount)
        out.writeSerializable(refund)
        // The size is written first so the reader knows how many AgentsModel blocks follow. With
        // no agents, only a 0 is written.
        out.writeInt(agents.size)
        agents.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android recreate a TaxModel from a parcel, for example when it is carried in a Bundle
     * or an Intent.
     */
    companion object CREATOR : Parcelable.Creator<TaxModel> {
        override fun createFromParcel(parcel: Parcel): TaxModel {
            return TaxModel(parcel)
        }

        override fun newArray(size: Int): Array<TaxModel?> {
            return arrayOfNulls(size)
        }
    }
}
