// Other name of the requisite as the server sends it, as the requisites API and its list read it.
package ru.selvotec.feature_requisites_impl.data.model

typealias RequisiteResp = ru.selvotec.features.requisites.data.enitity.RequisiteRes
