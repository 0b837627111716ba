package app.orders.domain

import app.remote.RemoteApi

/**
 * The orders' server calls as a gateway's source: the wiring hands the orders repository to
 * ApiGateway, which runs its calls.
 */
interface OrdersGateway : RemoteApi
