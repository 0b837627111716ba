/*
 * Sealed base for bottom menu entries that are both matchable and parcelable.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import android.os.Parcelable
import app.context3.ItemMatcher

sealed interface BottomMenuItem : ItemMatcher, Parcelable
