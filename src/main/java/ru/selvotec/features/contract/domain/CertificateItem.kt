/*
 * Immutable list item holding an id, title and URL, parcelable for passing through bundles.
 */
package ru.selvotec.features.contract.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.selvotec.features.common.ui.recycler.adapter.items.ListItem

@Parcelize
data class CertificateItem(
    val id: Long,
    val title: String,
    val url: String,
) : ListItem, Parcelable
