package ru.tinkoff.core.components.threedswrapper

import serialization.SerializedValue

object ThreeDSWrapper {

    enum class CertType(val type: String) {
        /**
         * Serialized name equals the type string, so both forms read the same.
         */
        @SerializedValue("DS")
        DS("DS"),

        @SerializedValue("CA")
        CA("CA")
    }
}
