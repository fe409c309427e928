/*
 * Shows a geolocation prompt with a title, text, image and one access button, all forced visible
 * whether or not their values were set. The image is loaded through Glide from the resource id
 * held by the base class. The back key is intercepted so that pressing it notifies the listener
 * instead of closing the dialog.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import ru.garmevo.kinodating.R
import unnamed.ViewIds

class LocationDialog(context: Context) : Dialog(context) {
    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_geolocation,null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(ViewIds.Id.dialogImage).visibility = View.VISIBLE

        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogText).text = text
        showImage(imageResId, view.findViewById(ViewIds.Id.dialogImage))

        // The dialog is closed before onBtnClick() runs, and a listener that is not an
        // OnLocationDialogClickListener fails the cast.
        view.findViewById<AppCompatTextView>(ViewIds.Id.dialogLocationAccessBtn).setOnClickListener{
            cancel()
            listener?.let { (it as OnLocationDialogClickListener).onBtnClick() }
        }

        builder.setView(view)

        builder.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK){
                listener?.let { (it as OnLocationDialogClickListener).onBackClicked() }
                return@OnKeyListener true
            }
            return@OnKeyListener false
        })

        return builder.create()
    }

    //todo нужно ли роскошество?
    private fun showImage(imageResId: Int, view: AppCompatImageView?) {
        // The !! throws if the inflated layout has no dialogImage view.
        Glide.with(view!!.context).load(imageResId)
                .into(view)
    }

    interface OnLocationDialogClickListener : Dialog.OnDialogBtnClickListener {
        fun onBtnClick()
        fun onBackClicked()
    }
}
