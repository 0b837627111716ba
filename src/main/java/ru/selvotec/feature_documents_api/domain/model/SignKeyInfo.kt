/*
 * Pairs a signing key id with its owner details as a parcelable list item.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.context3.ItemMatcher
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignKeyInfo(
    val id: Long,
    val owner: KeyOwner
): Parcelable, ItemMatcher {
    /**
     * Both matching methods use data-class equality, which also compares every field of the nested
     * KeyOwner.
     */
    override fun matchesItem(that: ItemMatcher): Boolean {
        return this == that
    }

    override fun matchesContent(that: ItemMatcher): Boolean {
        return this == that
    }
}
