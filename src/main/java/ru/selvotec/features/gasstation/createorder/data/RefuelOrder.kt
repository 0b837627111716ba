/*
 * Singleton preference model holding the current refuel order's selections; each property reads
 * and writes its own stored preference when accessed.
 */
package ru.selvotec.features.gasstation.createorder.data

import com.chibatching.kotpref.KotprefModel

object RefuelOrder : KotprefModel() {
    var selectedPumpNumber by stringPref()

    var selectedFuelCost by stringPref()

    var selectedDiscountFuelCost by stringPref()

    var selectedFuelType by stringPref()

    var selectedFuelTypeValue by stringPref()

    var selectedFuelTypeId by longPref()

    var orderCountLiters by stringPref()

    var orderAmount by stringPref()
}
