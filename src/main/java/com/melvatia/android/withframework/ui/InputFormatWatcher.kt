package com.melvatia.android.withframework.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class InputFormatWatcher(private val currentEditText: EditText, private val separatorChar: String, private val groupSize: Int, private val maxLength: Int, private val nextEditText: EditText) : TextWatcher {

    private var deletingSeparator: Boolean = false

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Remembers whether the text about to be replaced is the separator itself
        val currentCharacter = text.subSequence(start, start + count)
        deletingSeparator = separatorChar.equals(currentCharacter.toString())
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Compares the typed text, separators included, so maxLength must count separators too.
        if (text.length == maxLength) {
            nextEditText.requestFocus()
        }
    }

    override fun afterTextChanged(text: Editable) {
        // Detached while the text is rewritten so setText below does not re-enter
        // afterTextChanged; re-attached at the end.
        currentEditText.removeTextChangedListener(this)

        val cursorPositionPreviously = currentEditText.selectionStart

        // With groupSize 4 and separator " ", "12345" becomes "1234 5"; non-digits are dropped.
        val newText = formatDigits(text)
        currentEditText.setText(newText)

        // Shifts the cursor by the number of characters added or removed by the formatting
        val diff = newText.length - text.length
        val cursorPosition = cursorPositionPreviously + diff
        // setSelection needs a position within 0..length. In the example above the cursor moves
        // from 5 to 6.
        if (cursorPosition >= 0 && currentEditText.length() >= cursorPosition) {
            currentEditText.setSelection(cursorPosition)
        }

        // Steps back over the separator that the formatting put back
        if (deletingSeparator) {
            val prevSelection = currentEditText.selectionStart
            currentEditText.setSelection(prevSelection - 1)
            deletingSeparator = false
        }

        currentEditText.addTextChangedListener(this)
    }

    // Keeps only the digits and puts the separator between each group of digits
    private fun formatDigits(editable: CharSequence): String {
        val stringBuilder = StringBuilder()
        var digitCount = 0
        var i = 0
        val length = editable.length
        while (i < length) {
            if (Character.isDigit(editable[i])) {
                if (digitCount % groupSize == 0 && digitCount > 0) {
                    stringBuilder.append(separatorChar)
                }
                stringBuilder.append(editable[i])
                digitCount++
            }
            i++
        }
        return stringBuilder.toString()
    }
}
