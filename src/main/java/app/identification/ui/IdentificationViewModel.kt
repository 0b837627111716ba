package app.identification.ui

import app.company.model.ChannelViewModel
import app.identity2.ApiGateway

/**
 * The view model of the screens that sign documents after an identification check (document
 * types, acts, document groups): it holds the identification gateway that the check runs on.
 * BaseIdentificationFragment and ViewModelContinuation name it so; the document types' view model
 * extends it as [ApiRepository].
 */
abstract class IdentificationViewModel(@JvmField val identificationGateway: ApiGateway) : ChannelViewModel()

typealias ApiRepository = IdentificationViewModel
