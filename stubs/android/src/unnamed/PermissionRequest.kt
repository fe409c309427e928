/*
 * Stand-in for EasyPermissions' PermissionRequest (pub.devrel:easypermissions, not served by
 * Maven Central): one permission request of a fragment, built with Builder.
 */
package unnamed

import android.support.v4.app.Fragment

class PermissionRequest private constructor(
        val host: PermissionHost<*>,
        val requestCode: Int,
        val perms: Array<out String>
) {
    class Builder(private val fragment: Fragment, private val requestCode: Int, private vararg val perms: String) {
        fun build(): PermissionRequest = PermissionRequest(PermissionHost.create(fragment), requestCode, perms)
    }
}
