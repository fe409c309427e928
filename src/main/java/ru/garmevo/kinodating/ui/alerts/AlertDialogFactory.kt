/*
 * Builds the app's alert dialogs. Callers set title, text, image and listener through chained add
 * calls, then read one of the dialog properties. Each read constructs a new dialog of that class
 * by reflection and copies the current settings into it. So settings must be added before the
 * read, and they stay in place for later reads from the same factory.
 */
package ru.garmevo.kinodating.ui.alerts

import android.content.Context

class AlertDialogFactory(val context: Context?) {
    private var mTitle: String = ""
    private var mText: String = ""
    private var mImage: Int = 0
    private var listener: Dialog.OnDialogBtnClickListener? = null

    val deleteCinemaDialog: DeleteCinemaDialog get() {
        return buildDialog(DeleteCinemaDialog::class.java)
    }

    val userPhotoActionDialog: UserPhotoActionDialog get() {
        return buildDialog(UserPhotoActionDialog::class.java)
    }

    val calendarDialog: CalendarDialog get() {
        return buildDialog(CalendarDialog::class.java)
    }

    val welcomeDialog: WelcomeDialog get() {
        return buildDialog(WelcomeDialog::class.java)
    }

    val locationDialog: LocationDialog get() {
        return buildDialog(LocationDialog::class.java)
    }

    val saveSettingDialog: SaveSettingDialog get() {
        return buildDialog(SaveSettingDialog::class.java)
    }

    val cantLoadMorePhotoDialog: CantLoadMorePhotoDialog get() {
        return buildDialog(CantLoadMorePhotoDialog::class.java)
    }

    val cantChangeBirthDayDialog: ChangeBirthDayDialog get() {
        return buildDialog(ChangeBirthDayDialog::class.java)
    }

    fun addTitle(title: String): AlertDialogFactory {
        mTitle = title
        return this
    }

    fun addText(text: String): AlertDialogFactory {
        mText = text
        return this
    }

    fun addListener(listener: Dialog.OnDialogBtnClickListener): AlertDialogFactory {
        this.listener = listener
        return this
    }

    fun addImage(image: Int): AlertDialogFactory {
        mImage = image
        return this
    }

    /**
     * Every dialog class needs a public constructor that takes only a Context, or getConstructor
     * throws. A null context makes the cast throw when the dialog is built.
     */
    private fun <T : Dialog> buildDialog(c: Class<T>): T {
        val constructor = c.getConstructor(Context::class.java)
        val dialog = constructor.newInstance(context as Context)
        dialog.addText(mText)
                .addTitle(mTitle)
                .addImage(mImage)
                .addDialogListener(listener)
                .build()
        return dialog
    }
}
