/*
 * Holds a parcelable address made of city, street and optional coordinates, nested in a class that
 * declares nothing else.
 */
package ru.selvotec.feature_orders_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.CoordinatesModel

class ContractorSettingsModel {

    @Parcelize
    data class AddressModel(
        val city: String,
        val street: String,
        val coordinates: CoordinatesModel?,
    ) : Parcelable
}
