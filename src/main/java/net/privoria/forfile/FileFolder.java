package net.privoria.forfile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.blocksystem.CryptedBlockPersistence;
import net.privoria.genuine.blocksystem.EncryptionPolicy;
import net.privoria.genuine.blocksystem.ForAES;
import net.privoria.genuine.blocksystem.IBlockPersistence;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.ILocalFolder;

/**
 * A folder of the file system, given by its path; an empty path is the working folder.
 */
public class FileFolder extends ReadWriteFileFolder implements ILocalFolder
{
	private final String path;

	public FileFolder(String path)
	{
		this.path = path;
	}

	public String buildPath(String name)
	{
		return ForString.buildPath(this.path, name);
	}

	public File getFile(String name)
	{
		return new File(this.buildPath(name)).getAbsoluteFile();
	}

	/**
	 * The folder's own entry, ".", so that its parent is the folder itself.
	 */
	public File getRootFile()
	{
		return this.getFile(".");
	}

	/**
	 * Whether block files are locked against other programs while open.
	 */
	public boolean useLock()
	{
		return false;
	}

	@Override
	public String getId()
	{
		return this.getRootFile().getParent();
	}

	@Override
	public void information(ISession session)
	{
		session.getConsole().information(this.getId());
	}

	@Override
	public Iterable getFileNames()
	{
		List names = new ArrayList();
		File[] files = this.getRootFile().getParentFile().listFiles();
		if(files != null)
		{
			for(File file : files)
			{
				if(file.isFile())
				{
					names.add(file.getName());
				}
			}
		}
		return names;
	}

	@Override
	public void delete(String name, boolean allowException, boolean showTrace)
	{
		this.getFile(name).delete();
	}

	@Override
	public BinaryLoader getBinaryLoader(String name)
	{
		try
		{
			return new FileBinaryLoader(this.buildPath(name));
		}
		catch(FileNotFoundException e)
		{
			return BinaryLoader.EMPTY;
		}
	}

	@Override
	public IBinarySaver getBinarySaver(String name)
	{
		return new FileBinarySaver(this.buildPath(name));
	}

	/**
	 * Null when the file doesn't exist.
	 */
	@Override
	public Date getLastModificationDate(String name)
	{
		File file = this.getFile(name);
		return file.exists() ? new Date(file.lastModified()) : null;
	}

	@Override
	public void uploadWebFile(String resourceName, String remoteName)
	{
		try(InputStream inputStream = new URL(resourceName).openStream())
		{
			// read whole first: write takes a short read for the end, which a network stream gives early
			this.write(remoteName, new InputStreamBinaryLoader(new ByteArrayInputStream(inputStream.readAllBytes())));
		}
		catch(IOException e)
		{
			// the local file stays as it was: absent
		}
	}

	/**
	 * A new file is written with AES while the security setting is on. A file that exists reads
	 * its policy from its header, or was written plain before the policy was recorded there.
	 */
	@Override
	public IBlockPersistence getBlockPersistence(String name)
	{
		IBlockPersistence file = new FileBlockPersistence(this, name, this.useLock(), true);
		boolean aes = ForAES.getInstance() != null && ForAES.getInstance().isEnable() && !file.exists();
		return new CryptedBlockPersistence(file, aes ? EncryptionPolicy.AES : EncryptionPolicy.NONE);
	}

	@Override
	public void rename(String nameOld, String nameNew)
	{
		this.getFile(nameOld).renameTo(this.getFile(nameNew));
	}

	@Override
	public Long getAvailableSpace()
	{
		return this.getRootFile().getUsableSpace();
	}

	@Override
	public long getFileSize(String name)
	{
		return this.getFile(name).length();
	}

	/**
	 * The file's absolute path: its callers open, show and attach it as a path.
	 */
	@Override
	public String getURL(String name)
	{
		return this.getFile(name).getPath();
	}
}
