/*
 * Shows a notice with a title, text and a single OK button that only cancels the dialog. The
 * listener set on the factory is not called in this class.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import ru.garmevo.kinodating.R
import unnamed.ViewIds.Id

class CantLoadMorePhotoDialog(context: Context) : Dialog(context) {
    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_cant_load_more_photo, null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        // The title and text are the values the factory copied in before build.
        view.findViewById<AppCompatTextView>(Id.dialogTitle).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogText).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(Id.dialogText).text = text
        view.findViewById<AppCompatTextView>(Id.dialogCantLoadMorePhotoOkBtn)
                .setOnClickListener {
                    cancel()
                }
        // The inflated view becomes the whole dialog body. create builds the dialog without
        // showing it.
        builder.setView(view)
        return builder.create()
    }
}
