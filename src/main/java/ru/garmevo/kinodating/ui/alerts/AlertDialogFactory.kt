package ru.garmevo.kinodating.ui.alerts

import android.content.Context

/**
 * Title, text, image and listener stay on the factory. They are applied to every dialog it builds
 * afterwards, not just the next one.
 */
class AlertDialogFactory(val context: Context?) {
    private var mTitle: String = ""
    private var mText: String = ""
    private var mImage: Int = 0
    private var listener: Dialog.OnDialogBtnClickListener? = null

    /**
     * Each getter builds a new dialog from the current settings.
     */
    fun getSimpleDialogWithTwoBtns(): DeleteCinemaDialog {
        return buildDialog(DeleteCinemaDialog::class.java)
    }

    fun getUserPhotoActionDialog(): UserPhotoActionDialog {
        return buildDialog(UserPhotoActionDialog::class.java)
    }

    fun getCalendarDialog(): CalendarDialog {
        return buildDialog(CalendarDialog::class.java)
    }

    fun getWelcomeDialog(): WelcomeDialog {
        return buildDialog(WelcomeDialog::class.java)
    }

    fun getLocationDialog(): LocationDialog {
        return buildDialog(LocationDialog::class.java)
    }

    fun getSaveSettingDialog(): SaveSettingDialog {
        return buildDialog(SaveSettingDialog::class.java)
    }

    fun getCantLoadMorePhotoDialog(): CantLoadMorePhotoDialog {
        return buildDialog(CantLoadMorePhotoDialog::class.java)
    }

    fun getCantChangeBirthDayDialog(): ChangeBirthDayDialog {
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
     * Each Dialog subclass needs a public constructor taking only a Context, which is called by
     * reflection here. A null context makes the cast throw.
     */
    private fun <T : Dialog> buildDialog(c: Class<T>): T {
        val constructor = c.getConstructor(Context::class.java)
        val dialog = constructor.newInstance(context as Context) as T
        dialog.addText(mText)
                .addTitle(mTitle)
                .addImage(mImage)
                .addDialogListener(listener)
                .build()
        return dialog
    }
}
