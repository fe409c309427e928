/*
 * A shared, stateless dialog button listener that cancels the dialog whose button was clicked.
 */
package ru.garmevo.kinodating.presentation.router

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.cancel()
    }
}
