// Stand-in for the Tinkoff acquiring SDK's Card (the SDK is not served here): a card saved for the
// customer, as the cards list hands it on (its id and masked number). Serializable, as the
// navigation arguments that carry it need.
package ru.tinkoff.acquiring.sdk.models

import java.io.Serializable

class Card(var cardId: String? = null, var pan: String? = null) : Serializable
