package device

import android.content.pm.PackageManager

/** The device's package manager, as the bank list reads which bank apps are installed. */
class PackageManagerHolder(@JvmField val packageManager: PackageManager)
