// Other name of the loaded requisites (domain.Requisites), as the requisites list's view model reads it.
package requisites.model

typealias RequisitesModel = domain.Requisites
