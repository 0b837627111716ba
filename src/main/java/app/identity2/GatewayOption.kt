package app.identity2

/** Only selects an ApiGateway constructor overload (a null of this type); never stored. */
class GatewayOption private constructor()
