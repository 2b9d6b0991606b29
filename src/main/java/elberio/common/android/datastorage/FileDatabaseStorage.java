/*
 * Contract for loading and saving a list of records by file name, reporting failures as
 * DataStorageException.
 */
package elberio.common.android.datastorage;

import java.util.List;

public interface FileDatabaseStorage<T> {
    public List<T> load(String filename) throws DataStorageException;

    public void save(String filename, List<T> inputs) throws DataStorageException;
}
