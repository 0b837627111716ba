// Other name of a requisite type as the server sends it, as the requisites list reads it.
package ru.selvotec.feature_requisites_impl.data.model

typealias RequisiteTypeResp = ru.selvotec.features.requisites.data.enitity.RequisiteTypeRes
