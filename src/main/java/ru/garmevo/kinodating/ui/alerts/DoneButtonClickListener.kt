/*
 * Reports the picked date to the calendar dialog's listener, then cancels that dialog.
 */
package ru.garmevo.kinodating.ui.alerts

import android.view.View
import android.widget.DatePicker
import unnamed.ViewIds.Id
import java.util.Calendar

internal class DoneButtonClickListener(private val view: View, private val dialog: CalendarDialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        val dp: DatePicker = view.findViewById(Id.dialogCalendarDatePicker)
        // Starts from now and replaces only the day, month and year, so the time of day comes from
        // the click. DatePicker and Calendar both count months from zero.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, dp.dayOfMonth)
        calendar.set(Calendar.MONTH, dp.month)
        calendar.set(Calendar.YEAR, dp.year)
        val dateInMillis = calendar.timeInMillis
        (dialog.listener as CalendarDialog.OnCalendarDialogBtnClickListener?)?.onDoneClick(dateInMillis)
        dialog.cancel()
    }
}
