/*
 * Builds a two-button confirmation dialog from the delete-cinema layout on top of the shared
 * Dialog base. The title and text are copied into the views at build time. The listener is read
 * only when a button is tapped, so it may be attached after build().
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import ru.garmevo.kinodating.R
import unnamed.ViewIds

class DeleteCinemaDialog(context: Context?): Dialog(context) {
    override fun createView() : View{
        return LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_delete_cinema,null)
    }

    /**
     * Each button closes the dialog before notifying the listener, and the listener must implement
     * OnSimpleDialogWithTwoBtnsClickListener or the cast throws.
     */
    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).text = text

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogDeleteCinemaCancelBtn).setOnClickListener {
            cancel()
            if (listener != null) {
                (listener as OnSimpleDialogWithTwoBtnsClickListener).onClickCancel()
            }
        }

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogDeleteCinemaOkBtn).setOnClickListener {
            cancel()
            if (listener != null) {
                (listener as OnSimpleDialogWithTwoBtnsClickListener).onClickOk()
            }
        }

        // An empty title or text leaves that view at the layout's own visibility instead of
        // forcing it visible.
        if (title.isNotEmpty()){
            view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).visibility = View.VISIBLE
        }
        if (text.isNotEmpty()){
            view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).visibility = View.VISIBLE
        }
        builder.setView(view)

        return builder.create()
    }

    interface OnSimpleDialogWithTwoBtnsClickListener:Dialog.OnDialogBtnClickListener{
        fun onClickCancel()
        fun onClickOk()
    }
}
