/*
 * Derives names for numbered binder files in a folder. It lists files with the binder type's
 * extension, reads the number between the six-character prefix and the extension, and proposes the
 * name one above the largest. uniqueFileName uses this to avoid reusing a taken name.
 */
package net.privoria.binder;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IFolder;

public class BinderFileNames {
	
	private static final FileType fileType = FileType.GNBP;

	private static final String extension = fileType.getDotExtension();

	/**
	 * Skips the first six characters whatever they are and parses the rest up to the extension; an
	 * empty middle or non-numeric text yields null.
	 */
	public static Integer parseVersion(String source) {
		try {
			final int BINDER_LENGTH = "binder".length();
			String s = source;
			int i = s.length() - extension.length();
			if(i <= BINDER_LENGTH) return null;
			Integer v = Integer.parseInt(s.substring(BINDER_LENGTH, i));
			if(v != null) return v;
		}
		catch(Exception ignored) {
		}
		return null;
	}

	private final IFolder folder;

	protected IFolder getFolder() {
		return folder;
	}

	public BinderFileNames(IFolder folder) {
		this.folder = folder;
	}

	public Iterable listBinderFiles() {
		Iterable fileNames = getFolder().getFileNames(fileType.getExtension());
		// A null filtered listing falls back to scanning every name with isBinderFile, which
		// lower-cases the name before the suffix check.
		if(fileNames != null) return fileNames;
		List<String> result = new ArrayList<String>();
		for(String fileName : getFolder().getFileNames()) {
			if(!isBinderFile(fileName)) continue;
			result.add(fileName);
		}
		return result;
	}

	public String nextFileName() {
		// Starting at 0 means a folder with no numbered file gives binder1; versions 3 and 7 give
		// binder8.
		int maximum = 0;
		for(String fileName : (Iterable<String>) listBinderFiles()) {
			Integer i = parseVersion(fileName);
			if(i == null) continue;
			maximum = Math.max(maximum, i);
		}
		return "binder" + (maximum + 1) + extension;
	}

	protected boolean isBinderFile(String name) {
		if(!name.toLowerCase().endsWith(extension)) return false;
		return true;
	}

	public String uniqueFileName(String source) {
		for(String fileName : (Iterable<String>) listBinderFiles()) {
			if(ForString.equals(source, fileName)) return nextFileName();
		}
		return source;
	}
}
