/*
 * Holds the target folder and file name of a database. On close it copies a local database file
 * into the folder's binary saver for that name, then deletes the local file. create must run
 * before close, and setDbFile, which is protected, supplies the local file. createTable and
 * insertRecord do nothing here.
 */
package net.privoria.genuine;

import java.io.File;
import java.io.FileInputStream;

import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.IFolder;

public class SQLDatabase
{
    protected static final String TEMPORARY = "temporary.sqlite";

    private IFolder folder;
    private String fileName;
    private File dbFile;

    public void create(IFolder folder, String fileName)
    {
        this.folder = folder;
        this.fileName = fileName;
    }

    protected File getDbFile()
    {
        return dbFile;
    }

    /**
     * Deletes any file already at the path and marks it for deletion when the JVM exits, so the
     * local file never outlives the process.
     */
    protected void setDbFile(String path)
    {
        this.dbFile = new File(path);
        this.dbFile.delete();
        this.dbFile.deleteOnExit();
    }

    public void createTable(String table, String fields)
    {
    }

    public void insertRecord(Object... values)
    {
    }

    public void close()
    {
        IBinarySaver binarySaver = this.folder.getBinarySaver(this.fileName);
        // A missing or closed saver ends close quietly and leaves the local file in place.
        if(binarySaver == null)
            return;

        if(! binarySaver.isOpen())
            return;

        // On a copy error the saver is closed, the file is kept and the error is rethrown.
        try
        {
            FileInputStream fis = new FileInputStream(this.dbFile);
            byte [] buffer = new byte[1024];
            int count;
            // Reads in 1024-byte chunks and stops at end of stream or after a short read. For
            // example, a 2500-byte file goes out as 1024, 1024 and 452 bytes, and the short third
            // read ends the loop.
            while((count = fis.read(buffer)) > 0)
            {
                binarySaver.save(buffer, count);

                if(count < buffer.length)
                    break;
            }
            fis.close();
        }
        catch(Exception e)
        {
            binarySaver.close();
            throw new RuntimeException(e);
        }

        // The saver is closed on success as well, and the local file is deleted only after the
        // copy completes.
        binarySaver.close();

        this.dbFile.delete();
    }
}
