/*
 * Parcelable holder of an Int back stack list, empty by default.
 */
package ru.selvotec.coreviews.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomNavHistory(val backStack: ArrayList<Int> = arrayListOf()) : Parcelable
