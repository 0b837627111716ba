package app.company.toolbar

/** The company chooser toolbar helper under the name that the taxi home screen gives it. */
typealias CompanyToolbarHelper = TaggedHolder
