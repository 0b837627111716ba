/*
 * Collects the customer's card list flow into a CardsListCollector bound to this repository.
 */
package cards

import app.auth.pincreate.ActionReducer

import collectors.CardsListCollector

suspend fun CardsRepository.loadCards(customerKey: String) {
    acquiring.request(ActionReducer(customerKey, 22))
        .executeFlow()
        .collect(CardsListCollector(3, this))
}
