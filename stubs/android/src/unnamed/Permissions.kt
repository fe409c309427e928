/*
 * Stand-in for the EasyPermissions facade (pub.devrel:easypermissions, not served by Maven
 * Central), under the name the app's permission helpers use. It runs on those helpers
 * (PermissionHost and its kin in src/main/java/unnamed).
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.content.ContextCompat

object Permissions {

    /** Hears the outcome of a permission request. */
    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>)
        fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>)
    }

    /** Below API 23 every permission is granted at install time. */
    @JvmStatic
    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        return perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Asks the system for the request's permissions; the answer comes back to the host's
     * onRequestPermissionsResult. When all are granted already, the host hears that at once.
     */
    @JvmStatic
    fun requestPermissions(request: PermissionRequest) {
        val host = request.host
        if (hasPermissions(host.context, *request.perms)) {
            val grantResults = IntArray(request.perms.size) { PackageManager.PERMISSION_GRANTED }
            onRequestPermissionsResult(request.requestCode, request.perms, grantResults, host.host as Any)
        } else {
            host.requestPermissions(request.requestCode, *request.perms)
        }
    }

    /** Splits the system's answer into granted and denied lists for each receiver. */
    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                   grantResults: IntArray, vararg receivers: Any) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        for (receiver in receivers) {
            if (receiver !is PermissionCallbacks) continue
            if (granted.isNotEmpty()) receiver.onPermissionsGranted(requestCode, granted)
            if (denied.isNotEmpty()) receiver.onPermissionsDenied(requestCode, denied)
        }
    }
}
