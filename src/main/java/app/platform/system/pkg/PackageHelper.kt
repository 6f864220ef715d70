/*
 * Wraps the application id from BuildConfig; each instance() call builds a new helper, and
 * packageNameOf just reads its packageName.
 */
package app.platform.system.pkg

import app.config.BuildConfig

class PackageHelper private constructor(val packageName: String) {

    companion object {
        // The app's own package.
        @JvmStatic
        fun instance(): PackageHelper {
            return PackageHelper(BuildConfig.APPLICATION_ID)
        }

        fun packageNameOf(helper: PackageHelper): String {
            return helper.packageName
        }
    }
}
