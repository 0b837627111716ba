package appmodule

import android.app.Application
import appcontext.ContextModule

/**
 * The application module of the app component: the application is the context that the wiring
 * builds from.
 */
class AppModule(application: Application) : ContextModule(application)
