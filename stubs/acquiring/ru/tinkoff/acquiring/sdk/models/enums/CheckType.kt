// Stand-in for the Tinkoff acquiring SDK's CheckType (the SDK is not served here): how a saved card
// is checked when it is bound.
package ru.tinkoff.acquiring.sdk.models.enums

enum class CheckType { NO, HOLD, THREE_DS, THREE_DS_HOLD }
