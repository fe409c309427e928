/*
 * Asks whether to change the birth date. Cancel just closes the dialog. Update closes it and then
 * calls onClickUpdate on the listener, which is cast to OnChangeBirthDayDialogListener.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import ru.garmevo.kinodating.R
import unnamed.ViewIds.Id

class ChangeBirthDayDialog(context: Context) : Dialog(context) {
    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_cancel_change_birth_date, null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        view.findViewById<AppCompatTextView>(Id.dialogTitle).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogText).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(Id.dialogText).text = text
        view.findViewById<AppCompatTextView>(Id.dialogChangeBirthDayCancelBtn)
                .setOnClickListener {
                    cancel()
                }
        view.findViewById<AppCompatTextView>(Id.dialogChangeBirthDayUpdateBtn)
                .setOnClickListener {
                    // The dialog is cancelled before the callback, so the callback runs after this
                    // dialog is already dismissed.
                    cancel()
                    (listener as OnChangeBirthDayDialogListener).onClickUpdate()
                }
        builder.setView(view)
        return builder.create()
    }

    /**
     * A non-null listener of this type must be set before Update is tapped, because the cast has
     * no null check.
     */
    interface OnChangeBirthDayDialogListener : OnDialogBtnClickListener {
        fun onClickUpdate()
    }
}
