/*
 * Server stand-in: the countries of the identification (CountryApi), the frequent ones or those
 * whose name or code holds the search text.
 */
package stubs.server

/** Code, name and whether the country is among the frequently chosen ones. */
private val COUNTRIES = listOf(
    Triple("RU", "Россия", true), Triple("KZ", "Казахстан", true), Triple("UZ", "Узбекистан", true),
    Triple("TJ", "Таджикистан", true), Triple("KG", "Киргизия", true), Triple("BY", "Беларусь", false),
    Triple("AM", "Армения", false), Triple("AZ", "Азербайджан", false), Triple("MD", "Молдова", false),
)

internal fun StubServer.identificationRoutes() {
    route("GET", "identification/v2/countries") {
        val search = q("search")?.trim()?.lowercase()
        val found = COUNTRIES.filter { (code, name, frequent) ->
            (q("is_frequently_used") != "1" || frequent) &&
                (search.isNullOrEmpty() || search in name.lowercase() || code.lowercase() == search)
        }
        mapOf("items" to found.map { (code, name) -> mapOf("code" to code, "name" to name) })
    }
}
