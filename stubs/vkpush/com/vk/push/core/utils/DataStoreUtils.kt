/*
 * Stand-in for the VK push SDK (com.vk.push), which no registry serves: its store's
 * compare-and-set, here over SharedPreferences.
 */
package com.vk.push.core.utils

import android.content.SharedPreferences

/**
 * Stores [value] under [key] unless it is stored there already (an absent key reads as
 * [defaultValue]); true when it was stored.
 */
fun SharedPreferences.compareAndSet(key: String, value: Int, defaultValue: Int): Boolean {
    synchronized(this) {
        if (getInt(key, defaultValue) == value) return false
        edit().putInt(key, value).commit()
        return true
    }
}
