/*
 * Checks that hasEntered is false for a new, empty field and true once any text is set, whitespace
 * included.
 */
package elberio.common.android.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextTest {
    @Test
    public void hasEnteredIsTrueForAnyNonEmptyText() {
        EditText field = new EditText(RuntimeEnvironment.getApplication(), null);
        assertFalse(field.hasEntered());
        // A lone space counts as entered, so the check does not trim the text.
        field.setText(" ");
        assertTrue(field.hasEntered());
        field.setText("abc");
        assertTrue(field.hasEntered());
    }
}
