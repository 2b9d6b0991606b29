/*
 * Android EditText subclass that adds a check for whether any text has been typed.
 */
package elberio.common.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class EditText extends android.widget.EditText {
    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the text has at least one character; whitespace alone counts.
     */
    public boolean hasEntered() {
        if (this.getText().length() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
