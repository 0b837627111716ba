package navigation

/** The navigation controller of a NavHost. */
typealias NavigationController = androidx.navigation.NavController
