/*
 * Shows a birth date picker with a title, text and a Done button. The picker's range is computed
 * from today. Done is handled by DoneButtonClickListener, which reads the picker and reports the
 * date. Back is routed to the same listener, which is cast to OnCalendarDialogBtnClickListener for
 * both.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import ru.garmevo.kinodating.R
import unnamed.ViewIds.Id
import java.util.Calendar

class CalendarDialog(context: Context) : Dialog(context) {

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null)
    }

    override fun buildDialog(view: View, builder: AlertDialog.Builder): AlertDialog {
        // One Calendar is moved twice, so the second step counts from the first. In year Y, the
        // range runs from Y-55 to Y-18 on today's day and month.
        val calendar = Calendar.getInstance()
        view.findViewById<AppCompatTextView>(Id.dialogTitle).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogTitle).text = title
        view.findViewById<AppCompatTextView>(Id.dialogText).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(Id.dialogText).text = text
        view.findViewById<AppCompatTextView>(Id.dialogDoneBtn).setOnClickListener(
                DoneButtonClickListener(view, this))
        // максимальная дата — 18 лет назад
        calendar.add(Calendar.YEAR, -18)
        view.findViewById<DatePicker>(Id.dialogCalendarDatePicker).maxDate = calendar.timeInMillis
        // минимальная дата — ещё на 37 лет раньше (55 лет назад)
        calendar.add(Calendar.YEAR, -37)
        view.findViewById<DatePicker>(Id.dialogCalendarDatePicker).minDate = calendar.timeInMillis
        builder.setView(view)
        // Back is consumed and passed to the listener once, on its key up, instead of closing the
        // dialog. Other keys keep their default handling.
        builder.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event?.action == KeyEvent.ACTION_UP) (listener as OnCalendarDialogBtnClickListener?)?.onBackClicked()
                return@setOnKeyListener true
            }
            false
        }
        return builder.create()
    }

    /**
     * Done gives the picked date as epoch milliseconds.
     */
    interface OnCalendarDialogBtnClickListener : Dialog.OnDialogBtnClickListener {
        fun onDoneClick(birthDate: Long)
        fun onBackClicked()
    }
}
