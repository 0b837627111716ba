// Stand-in for the Tinkoff acquiring SDK's ThreeDsState (the SDK is not served here): the 3-D Secure
// step that a payment screen waits on, with the data that the challenge needs.
package ru.tinkoff.acquiring.sdk.models

open class ThreeDsState(val data: Map<String, String> = emptyMap())
