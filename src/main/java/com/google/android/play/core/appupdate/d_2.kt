package com.google.android.play.core.appupdate

/** Short name of Play Core's update manager: the served library's [AppUpdateManager], handed on. */
class d_2(manager: AppUpdateManager) : AppUpdateManager by manager
