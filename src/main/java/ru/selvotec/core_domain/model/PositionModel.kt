/*
 * Parcelable pair of an id and a name, passable through Android bundles.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionModel(
    val id: String,
    val name: String,
) : Parcelable
