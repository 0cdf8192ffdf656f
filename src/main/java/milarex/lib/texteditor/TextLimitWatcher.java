/*
 * Keeps the text field to at most two laid-out lines by trimming characters after each edit.
 */
package milarex.lib.texteditor;

import android.text.Editable;
import android.text.TextWatcher;

class TextLimitWatcher implements TextWatcher {

    TextLimitWatcher(AddTextDialog d) {
        this.dialog=d;
    }

    final AddTextDialog dialog;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Limit the number of lines to no more than 2, when done delete last char
        if(dialog.editText.getLayout() != null && dialog.editText.getLayout().getLineCount() > 2){
            // Removes the final character, wherever the cursor is. Editing inside afterTextChanged
            // calls it again, so trimming repeats until the text fits on two lines. Before layout,
            // getLayout() is null and nothing is trimmed.
            dialog.editText.getText().delete(dialog.editText.getText().length() - 1, dialog.editText.getText().length());
        }
    }
}
