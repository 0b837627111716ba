// Stand-in for the Tinkoff acquiring SDK's Money (the SDK is not served here; the code names it
// money.Money): an amount in minor units (kopecks).
package money

data class Money(val coins: Long)
