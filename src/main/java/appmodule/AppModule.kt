package appmodule

import android.app.Application
import app.fingerprint.AppContextHolder

/**
 * The application module of the app component: the application is the context that the wiring
 * builds from.
 */
class AppModule(application: Application) : AppContextHolder(application, 0)
