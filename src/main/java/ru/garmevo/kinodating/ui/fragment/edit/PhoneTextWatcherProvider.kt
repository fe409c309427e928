/*
 * Builds a text watcher for the fragment's phone field that keeps the cursor at the end while the
 * text is short.
 */
package ru.garmevo.kinodating.ui.fragment.edit

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.fragment_edit_settings.*

internal class PhoneTextWatcherProvider(
    private val fragment: EditProfileSettingsFragment): () -> TextWatcher
{
    override fun invoke(): TextWatcher {
        return object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // At four characters or fewer, for example after the number is cleared back to
                // three characters, the cursor moves to the end so typing continues after the
                // text; longer text keeps the user's cursor where it is.
                if ((editable?.length ?: 0) <= 4) {
                    fragment.settingPhoneEditText.setSelection(fragment.settingPhoneEditText.text?.length ?: 0)
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    }
}
