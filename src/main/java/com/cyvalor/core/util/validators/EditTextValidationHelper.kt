/*
 * Validates an edit text after every change and on demand, showing the message of the first
 * failing validator in the chain as the field's error.
 */
package com.cyvalor.core.util.validators

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

class EditTextValidationHelper(
    private val textInputLayout: AppCompatEditText,
    private val validator: ChainedValidator<String>
) {

    init {
        // Registered in the constructor, so checking starts as soon as the helper exists; only
        // afterTextChanged does work.
        textInputLayout.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validate(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun validate(editable: Editable?): Boolean {
        val result = validator.validate(editable.toString())
        // A passing result has no exception, so the error is set to null and the field shows none.
        textInputLayout.error = result.exceptionOrNull()?.message
        return result.isSuccess
    }

    /**
     * Runs the same check on the current text and returns true only when the whole chain passed.
     */
    fun manualValidate(): Boolean = validate(textInputLayout.text)
}
