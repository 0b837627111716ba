package resources

import android.content.Context

/** The app's resources, for a view model that keeps them (the statements list). */
class ResourceManager(@JvmField val context: Context)
