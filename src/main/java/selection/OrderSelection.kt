package selection

/** The order chosen on the orders map (its marker's tag). */
data class OrderSelection(val orderId: String)
