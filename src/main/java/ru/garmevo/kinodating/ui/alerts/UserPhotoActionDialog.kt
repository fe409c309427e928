/*
 * Offers delete, set-avatar and cancel actions for a user photo in a dialog that fills no title or
 * text. Every button closes the dialog first. Delete and set-avatar then notify a listener that
 * must implement OnUserPhotoDialogBtnListener, otherwise the cast throws.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import ru.garmevo.kinodating.R
import unnamed.ViewIds

/**
 * context may be passed as null here, but the base builder casts it to Context, so build() then
 * throws.
 */
class UserPhotoActionDialog(context: Context?) : Dialog(context) {
    override fun createView(): View {
        return LayoutInflater.from(context)
                .inflate(R.layout.dialog_user_photo,null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogUserPhotoDeleteBtn).setOnClickListener {
            cancel()
            if (listener != null) {
                (listener as OnUserPhotoDialogBtnListener).onDelete()
            }
        }

        // Closes the dialog without calling the listener.
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogUserPhotoCancel).setOnClickListener {
            cancel()
        }

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogUserPhotoSetAvatar).setOnClickListener {
            cancel()
            if (listener != null) {
                (listener as OnUserPhotoDialogBtnListener).onSetAvatar()
            }
        }

        builder.setView(view)
        return builder.create()
    }

    interface OnUserPhotoDialogBtnListener : Dialog.OnDialogBtnClickListener {
        fun onDelete()

        fun onSetAvatar()

        fun onCancel()
    }
}
