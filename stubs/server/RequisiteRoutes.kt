/*
 * Server stand-in: the bank card widget that the requisites screens load (its page and the card it
 * saves), which the app's requisites list names by its widget_url. The page posts the saved card's
 * id to its host window, as the app's card screen listens for it.
 */
package stubs.server

internal fun StubServer.requisiteRoutes() {
    route("GET", "pci-dss") {
        // hideDefault: the first requisite becomes the default anyway, so the page does not ask.
        val askDefault = !query.containsKey("hideDefault")
        Reply(200, widgetPage(askDefault).toByteArray(), "text/html; charset=utf-8")
    }
    route("POST", "pci-dss/cards") {
        val number = str("number").orEmpty().filter { it.isDigit() }
        if (number.length !in 16..19 || !luhn(number)) throw ApiException(422, "Неверный номер карты", "number")
        val cardId = "card-" + state.nextId()
        state.widgetCards[cardId] = number.take(6) + "******" + number.takeLast(4)
        mapOf("cardId" to cardId)
    }
}

private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
    val d = c - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

private fun widgetPage(askDefault: Boolean) = """
<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width"></head><body>
<form id="card">
  <input id="number" inputmode="numeric" placeholder="Номер карты">
  ${if (askDefault) "<label><input id=\"isDefault\" type=\"checkbox\"> Основная</label>" else ""}
  <button type="submit">Сохранить</button>
  <p id="error"></p>
</form>
<script>
document.getElementById("card").addEventListener("submit", function (e) {
  e.preventDefault();
  var isDefault = document.getElementById("isDefault");
  fetch("pci-dss/cards", {method: "POST", headers: {"Content-Type": "application/json"},
      body: JSON.stringify({number: document.getElementById("number").value})})
    .then(function (r) { return r.json().then(function (b) { return {ok: r.ok, body: b}; }); })
    .then(function (r) {
      if (!r.ok) { document.getElementById("error").textContent = r.body.error.title; return; }
      window.postMessage({cardId: r.body.cardId, isDefaultRequisite: !!(isDefault && isDefault.checked)}, "*");
    });
});
</script>
</body></html>
""".trimIndent()
