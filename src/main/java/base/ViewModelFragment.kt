package base

/** The generated base of the hub-2 screens (layout, screen index) under the name that the profile screens give it. */
typealias ViewModelFragment = app.hilt2.HiltFragmentBase
