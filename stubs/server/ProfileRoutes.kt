/*
 * Server stand-in: the contractor's profile (ProfileApi): the signed-in user's profile, read and
 * saved.
 */
package stubs.server

internal fun StubServer.profileRoutes() {
    route("GET", "wallet/profile") {
        val id = qLong("id")
        if (id != null && id != user.id) throw ApiException(404, "Профиль не найден")
        mapOf("item" to profile(user))
    }
    route("PUT", "wallet/profile") {
        if (body.get("id")?.asLong != user.id) throw ApiException(404, "Профиль не найден")
        val firstName = str("first_name")?.trim()?.ifEmpty { null }
        val lastName = str("last_name")?.trim()?.ifEmpty { null }
        // The name is checked only where the request or the stored profile has one: a new user has none yet.
        val named = listOfNotNull(firstName, lastName, user.firstName, user.lastName).isNotEmpty()
        if (named && firstName == null) throw ApiException(422, "Укажите имя", "first_name")
        if (named && lastName == null) throw ApiException(422, "Укажите фамилию", "last_name")
        val email = str("email")?.trim()
        if (!email.isNullOrEmpty() && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw ApiException(422, "Неверный адрес почты", "email")
        }
        val inn = str("inn")?.trim()?.ifEmpty { null }
        if (inn != null && !inn.matches(Regex("\\d{12}"))) throw ApiException(422, "ИНН — 12 цифр", "inn")
        user.firstName = firstName
        user.lastName = lastName
        user.middleName = str("middle_name")?.trim()
        user.email = email
        // The app leaves out an inn it does not know (a null is not written), which keeps the stored one.
        if (body.has("inn")) user.inn = inn
        mapOf("item" to profile(user))
    }
}
