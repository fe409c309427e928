/*
 * Stand-in for EasyPermissions' RationaleDialogClickListener (pub.devrel:easypermissions, not
 * served by Maven Central): the rationale dialog's positive button asks for the permissions again
 * through the dialog's host, the negative one reports them denied.
 */
package unnamed

import android.content.DialogInterface

class PermissionDialogListener private constructor(
        private val host: PermissionHost<*>?,
        private val args: RationaleDialogArguments,
        private val callbacks: Permissions.PermissionCallbacks?
) : DialogInterface.OnClickListener {

    constructor(dialog: PermissionRationaleDialogFragmentCompat, args: RationaleDialogArguments,
                callbacks: Permissions.PermissionCallbacks?) : this(
            dialog.parentFragment?.let { PermissionHost.create(it) } ?: dialog.activity?.let { PermissionHost.create(it) },
            args, callbacks)

    constructor(dialog: PermissionRationaleDialogFragment, args: RationaleDialogArguments,
                callbacks: Permissions.PermissionCallbacks?) : this(
            dialog.parentFragment?.let { PermissionHost.create(it) } ?: dialog.activity?.let { PermissionHost.create(it) },
            args, callbacks)

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            host?.requestPermissions(args.requestCode, *args.permissions)
        } else {
            callbacks?.onPermissionsDenied(args.requestCode, args.permissions.toMutableList())
        }
    }
}
