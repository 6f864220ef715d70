package base.app.common.util

// What the permission is for, shown to the user while the system asks.
class PermissionRationale(val message: String)
