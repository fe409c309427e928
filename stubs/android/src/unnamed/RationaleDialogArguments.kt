/*
 * Stand-in for EasyPermissions' RationaleDialogConfig (pub.devrel:easypermissions, not served by
 * Maven Central): what the permission rationale dialog shows, kept in the dialog fragment's
 * arguments.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

class RationaleDialogArguments(
        val message: String?,
        val positiveButton: String?,
        val title: String?,
        val theme: Int,
        val requestCode: Int,
        val permissions: Array<String>
) {
    constructor(bundle: Bundle?) : this(
            bundle?.getString(KEY_MESSAGE), bundle?.getString(KEY_POSITIVE), bundle?.getString(KEY_TITLE),
            bundle?.getInt(KEY_THEME) ?: 0, bundle?.getInt(KEY_REQUEST_CODE) ?: 0,
            bundle?.getStringArray(KEY_PERMISSIONS) ?: arrayOf())

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_MESSAGE, message)
        putString(KEY_POSITIVE, positiveButton)
        putString(KEY_TITLE, title)
        putInt(KEY_THEME, theme)
        putInt(KEY_REQUEST_CODE, requestCode)
        putStringArray(KEY_PERMISSIONS, permissions)
    }

    /**
     * Both dialogs in this stub always label the negative button with the platform's cancel text,
     * unlike EasyPermissions' RationaleDialogConfig, which carries its own negative-button label
     * and sets that.
     */
    fun createSupportDialog(context: Context?, listener: DialogInterface.OnClickListener): android.support.v7.app.AlertDialog =
            android.support.v7.app.AlertDialog.Builder(context!!, theme)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .create()

    fun createFrameworkDialog(context: Context?, listener: DialogInterface.OnClickListener): android.app.AlertDialog =
            android.app.AlertDialog.Builder(context, theme)
                    .setCancelable(false)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, listener)
                    .setNegativeButton(android.R.string.cancel, listener)
                    .create()

    companion object {
        private const val KEY_MESSAGE = "rationale_message"
        private const val KEY_POSITIVE = "positive_button"
        private const val KEY_TITLE = "title"
        private const val KEY_THEME = "theme"
        private const val KEY_REQUEST_CODE = "request_code"
        private const val KEY_PERMISSIONS = "permissions"
    }
}
