/*
 * Shows a welcome message with one continue button on top of the shared Dialog base, with title
 * and text always visible and filled at build time. Continue closes the dialog and then calls
 * onBtnClick(). The listener is read at click time, so it may be attached after build().
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import ru.garmevo.kinodating.R
import unnamed.ViewIds

class WelcomeDialog(context: Context): Dialog(context) {
    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_welcome,null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).visibility = View.VISIBLE

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).text = text

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogWelcomeContinueBtn).setOnClickListener{
            cancel()
            listener?.let { (it as OnWelcomeDialogClickListener).onBtnClick() }
        }

        builder.setView(view)

        builder.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK){
                listener?.let { (it as OnWelcomeDialogClickListener).onBackClicked() }
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        return builder.create()
    }

    interface OnWelcomeDialogClickListener : Dialog.OnDialogBtnClickListener {
        fun onBtnClick()
        fun onBackClicked()
    }
}
