/*
 * Robolectric tests pin down the storage behaviour through a String subclass. Saving and then
 * loading returns the same list in the same order, and a second save replaces the first. A name
 * that was never saved loads as an empty list. An I/O failure surfaces as a DataStorageException
 * whose cause is an IOException.
 */
package elberio.common.android.datastorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractFileDatabaseStorageTest {
    /**
     * Strings pass through unchanged and are joined with newlines, so each list element becomes
     * one stored entry.
     */
    private final AbstractFileDatabaseStorage<String> storage = new AbstractFileDatabaseStorage<String>() {
        @Override
        protected String getAppFileDirectory() {
            return "testapp";
        }

        @Override
        protected String getInput(String str) {
            return str;
        }

        @Override
        protected String getOutput(List<String> inputs) {
            return String.join("\n", inputs);
        }
    };

    @Test
    public void saveThenLoadKeepsOrderAndOverwrites() throws Exception {
        storage.save("list", Arrays.asList("c", "a", "b"));
        assertEquals(Arrays.asList("c", "a", "b"), storage.load("list"));

        // A shorter second list shows that entries from the earlier save are not left behind.
        storage.save("list", Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), storage.load("list"));
    }

    @Test
    public void missingFileLoadsEmpty() throws Exception {
        assertTrue(storage.load("missing").isEmpty());
    }

    @Test
    public void ioFailureIsWrappedWithCause() {
        // A directory made at the path the blocked list's file would use makes save fail.
        File blocker = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "testapp/blocked.txt");
        assertTrue(blocker.mkdirs());
        try {
            storage.save("blocked", Arrays.asList("a"));
            fail();
        } catch (DataStorageException ex) {
            assertTrue(ex.getCause() instanceof IOException);
        }
    }
}
