/*
 * Certificate types; SerializedName makes Gson read and write each constant under the listed name.
 */
package ru.tinkoff.core.components.threedswrapper

import com.google.gson.annotations.SerializedName

object ThreeDSWrapper {

    enum class CertType(val type: String) {
        @SerializedName("DS")
        DS("DS"),

        @SerializedName("CA")
        CA("CA")
    }
}
