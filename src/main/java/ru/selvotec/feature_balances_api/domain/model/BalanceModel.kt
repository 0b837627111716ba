/*
 * Holds one balance as an immutable value that Android can pass between components through a
 * Parcel, with a nested MessageModel for the text shown when deposit, withdrawal or transfer is
 * refused. Equality and hashing cover all twelve constructor fields, so two instances match only
 * when every value matches, and nested messages compare by title and description. writeToParcel
 * flattens the object in a fixed order and writes each optional message behind a 1 or 0 marker.
 * The CREATOR fields are what the platform looks up to rebuild instances from a parcel.
 */
package ru.selvotec.feature_balances_api.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

class BalanceModel(
    val id: Long,
    val title: String,
    val description: String,
    val balance: BigDecimal,
    val img: String,
    val frozenBalance: BigDecimal?,
    val isDepositAllowed: Boolean,
    val isWithdrawalAllowed: Boolean,
    val isTransferAllowed: Boolean,
    val depositNotAllowedMessage: MessageModel?,
    val withdrawalNotAllowedMessage: MessageModel?,
    val transferNotAllowedMessage: MessageModel?,
) : Parcelable {

    /**
     * A title and text pair that is written inline inside the outer balance's parcel rather than
     * as a separate parcelable entry.
     */
    class MessageModel(
        val title: String,
        val description: String,
    ) : Parcelable {
        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MessageModel) return false
            if (this.title != other.title) return false
            if (this.description != other.description) return false
            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            // Standard 31-based combination, so swapping title and description normally yields a
            // different hash.
            result = 31 * result + description.hashCode()
            return result
        }

        /**
         * Writes only the two strings, so reading back must take title first and then description.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(description)
        }

        override fun toString() = "MessageModel(" +
                "title=$title, " +
                "description=$description" +
                ")"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MessageModel> = MessageModelCreator() as Parcelable.Creator<MessageModel>
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BalanceModel) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.description != other.description) return false
        // BigDecimal equality also compares scale, so a balance of 1.0 does not equal one of 1.00
        // even though the amounts are the same.
        if (this.balance != other.balance) return false
        if (this.img != other.img) return false
        if (this.frozenBalance != other.frozenBalance) return false
        if (this.isDepositAllowed != other.isDepositAllowed) return false
        if (this.isWithdrawalAllowed != other.isWithdrawalAllowed) return false
        if (this.isTransferAllowed != other.isTransferAllowed) return false
        if (this.depositNotAllowedMessage != other.depositNotAllowedMessage) return false
        if (this.withdrawalNotAllowedMessage != other.withdrawalNotAllowedMessage) return false
        if (this.transferNotAllowedMessage != other.transferNotAllowedMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + img.hashCode()
        // Kotlin's hashCode on a null reference returns 0, so a missing frozen balance or message
        // adds nothing before the next multiply by 31.
        result = 31 * result + frozenBalance.hashCode()
        result = 31 * result + isDepositAllowed.hashCode()
        result = 31 * result + isWithdrawalAllowed.hashCode()
        result = 31 * result + isTransferAllowed.hashCode()
        result = 31 * result + depositNotAllowedMessage.hashCode()
        result = 31 * result + withdrawalNotAllowedMessage.hashCode()
        result = 31 * result + transferNotAllowedMessage.hashCode()
        return result
    }

    override fun toString() = "BalanceModel(" +
            "id=$id, " +
            "title=$title, " +
            "description=$description, " +
            "balance=$balance, " +
            "img=$img, " +
            "frozenBalance=$frozenBalance, " +
            "isDepositAllowed=$isDepositAllowed, " +
            "isWithdrawalAllowed=$isWithdrawalAllowed, " +
            "isTransferAllowed=$isTransferAllowed, " +
            "depositNotAllowedMessage=$depositNotAllowedMessage, " +
            "withdrawalNotAllowedMessage=$withdrawalNotAllowedMessage, " +
            "transferNotAllowedMessage=$transferNotAllowedMessage" +
            ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel stores values without names, so whatever rebuilds this object must read id,
        // title, description, balance, img, frozenBalance, the three flags and the three messages
        // in exactly this order.
        out.writeLong(id)
        out.writeString(title)
        out.writeString(description)
        // BigDecimal goes through Java serialization; frozenBalance uses the same call and may be
        // null.
        out.writeSerializable(balance)
        out.writeString(img)
        out.writeSerializable(frozenBalance)
        // Booleans are stored as ints, 1 for true and 0 for false.
        out.writeInt(if (isDepositAllowed) 1 else 0)
        out.writeInt(if (isWithdrawalAllowed) 1 else 0)
        out.writeInt(if (isTransferAllowed) 1 else 0)
        // Each optional message is preceded by a marker, either 1 followed by its title and
        // description or a lone 0 when it is null. For example, a null deposit message and a
        // present withdrawal message write 0, then 1, title, description.
        depositNotAllowedMessage?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        withdrawalNotAllowedMessage?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        transferNotAllowedMessage?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceModel> = BalanceModelCreator() as Parcelable.Creator<BalanceModel>
    }

}
