/*
 * A Parcelable pair of the chosen country and the passport image URIs, so both can go into a
 * Bundle.
 */
package ru.selvotec.feature_user_identification_impl.presentation.common.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel

@Parcelize
data class IdentificationParams(
    val country: CountryModel,
    val passportUris: List<Uri>,
) : Parcelable
