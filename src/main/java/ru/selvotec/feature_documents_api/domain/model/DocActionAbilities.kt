/*
 * Holds a single signing permission flag, passed between Android components as a Parcelable.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocActionAbilities(
    val canSign: Boolean
): Parcelable
