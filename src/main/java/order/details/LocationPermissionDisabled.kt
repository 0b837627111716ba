package order.details

/** The location can't be had (refused, or no location service): the sheet shows the permission dialog. */
object LocationPermissionDisabled : OrderDetailsEvent
