/*
 * Stores a list of records as a text file named after the given name plus ".txt", in a per-app
 * folder under the public Downloads directory. Subclasses supply the folder name, how one line
 * becomes a record, and how the whole list becomes text. load turns each line into one record, and
 * save replaces the file with the text from getOutput.
 */
package elberio.common.android.datastorage;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractFileDatabaseStorage<T> implements FileDatabaseStorage<T> {
    @Override
    public List<T> load(String filename) throws DataStorageException {
        List<T> results = new ArrayList<T>();

        File dir = getDirectory();
        Log.d("loadDirectory", dir.getAbsolutePath());
        File inputFile = new File(dir, filename + ".txt");

        // A missing file is not an error: load returns an empty list.
        if (inputFile.exists()) {
            try (FileInputStream fIn = new FileInputStream(inputFile)) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(fIn))) {
                    String strLine = "";
                    while ((strLine = br.readLine()) != null) {
                        Log.d("load", strLine);
                        // Every line, empty ones included, yields one element, decoded with the
                        // platform default charset.
                        results.add(getInput(strLine));
                    }
                }
            } catch (IOException ex) {
                // Read failures surface only as DataStorageException wrapping the IOException.
                throw new DataStorageException(ex);
            }
        }

        return results;
    }

    @Override
    public void save(String filename, List<T> inputs) throws DataStorageException {
        File dir = getDirectory();
        Log.d("saveDirectory", dir.getAbsolutePath());
        // Creates the folder on first save so the output stream can open the file; an existing
        // folder is left as is.
        dir.mkdirs();

        File file = new File(dir, filename + ".txt");
        // Opening the stream truncates any existing file, so save overwrites rather than appends.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            try (OutputStreamWriter osw = new OutputStreamWriter(fOut)) {
                // load reads back one record per line, so records round-trip only if getOutput
                // separates them with line breaks.
                osw.write(getOutput(inputs));
                osw.flush();
            }
        } catch (IOException ex) {
            throw new DataStorageException(ex);
        }
    }

    protected File getDirectory() {
        File sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // For a folder name "notes", load("list") reads <Downloads>/notes/list.txt.
        return new File(sdcard.getAbsolutePath() + "/" + getAppFileDirectory());
    }

    protected abstract String getAppFileDirectory();

    protected abstract T getInput(String str);

    protected abstract String getOutput(List<T> inputs);
}
