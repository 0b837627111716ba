/*
 * Builds the tracer's library configuration from the app context, package name and token, pairing
 * one fixed API address with an empty second address.
 */
package com.vk.push.core.data.factory

import android.content.Context

import address.AddressStateFlow

import app.library.FinalStorePair
import app.library.LibraryConfig
import app.library.StorePair

object TracerFactory {

    fun create(
        applicationContext: Context,
        libraryPackageName: String,
        libToken: String,
    ): LibraryConfig {
        val configure: StorePair.() -> Unit = { token = libToken }
        val storePair = StorePair()
        storePair.first = AddressStateFlow("https://tracer-api.example")
        storePair.second = AddressStateFlow(null)
        // The token is applied through the receiver lambda only after both addresses are set.
        configure(storePair)
        return LibraryConfig(
            applicationContext,
            libraryPackageName,
            FinalStorePair(storePair),
        )
    }
}
