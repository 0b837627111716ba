package app.identification.ui

import app.company.model.ChannelViewModel
import app.identity2.ApiGateway

/**
 * The view model of the screens that sign documents after an identification check (document
 * types, acts, document groups): it holds the identification gateway that the check runs on.
 */
abstract class ApiRepository(@JvmField val identificationGateway: ApiGateway) : ChannelViewModel()
