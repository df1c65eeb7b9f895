/*
 * Builds, lists and recognises document file names in a folder. createDocumentName lays out
 * "document", a yyMMddHHmm stamp, five time letters, two random letters, one check letter and an
 * optional "_key", then lowercases the result and replaces umlauts. createFileName derives that
 * key from a key and a file name, createPrefix gives the fixed start that a group of such names
 * shares, and listDocuments keeps only the folder's file names that start with "document",
 * whatever their case.
 */
package net.privoria.document;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.privoria.forjava.ForString;
import net.privoria.genuine.Blake;
import net.privoria.genuine.file.IFolder;

public class DocumentNames
{

	private final static DateFormat DATE_FORMAT = new SimpleDateFormat("yyMMddHHmm");

	private final static Blake HASHER = new Blake(1);

	private final IFolder folder;

	public DocumentNames(IFolder folder)
	{
		this.folder = folder;
	}

	protected IFolder getFolder()
	{
		return this.folder;
	}

	public Iterable<String> listDocuments()
	{
		List<String> result = new ArrayList<String>();

		for (String fileName : this.getFolder().getFileNames())
		{
			if (!this.isDocumentFile(fileName))
				continue;

			result.add(fileName);
		}

		return result;
	}

	/**
	 * Indices: "document" takes 0–7 and the stamp 8–17, so the time letters go at 18–22, the
	 * random letters at 23–24, the check letter at 25, and the key starts at 26 with '_'.
	 */
	public String createDocumentName(String key)
	{
		StringBuilder result = new StringBuilder();

		Date today = new Date();

		result.append("document");

		// insert date and time

		result.append(DocumentNames.DATE_FORMAT.format(today));

		// reserve space for time letters

		result.append("     ");

		// reserve space for random letters

		result.append("  ");

		// reserve space for check letter

		result.append(' ');

		// key

		if (!ForString.isNullOrEmpty(key))
		{
			result.append('_');
			result.append(key);
		}

		// replace first padding

		int value = (int)(System.nanoTime() / 100 % (26 * 26 * 26 * 26 * 26));
		// The value is nanoTime/100 modulo 26^5 (11,881,376), written least significant letter
		// first; a value of 27 gives "bbaaa" at indices 18–22.
		result.setCharAt("document".length() + "yyMMddHHmm".length() + 0, toLetter(value));
		value = value / 26;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + 1, toLetter(value));
		value = value / 26;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + 2, toLetter(value));
		value = value / 26;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + 3, toLetter(value));
		value = value / 26;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + 4, toLetter(value));

		// replace second padding

		value = (int)(Math.random() * 26 * 26);
		// Math.random()*676 gives 0–675; for example 30 gives 'e' then 'b' at indices 23–24.
		result.setCharAt("document".length() + "yyMMddHHmm".length() + "     ".length() + 0, toLetter(value));
		value = value / 26;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + "     ".length() + 1, toLetter(value));

		// add check letter

		DocumentNames.HASHER.reset();
		// The name is hashed while index 25 still holds its blank, before lowercasing and umlaut
		// replacement, so the check letter covers the stamp, the letters and the key as given.
		DocumentNames.HASHER.update(result.toString());

		value = 0;
		byte[] twoD = DocumentNames.HASHER.digest();
		// Each digest byte is shifted by 127 and summed, and toLetter reduces the sum modulo 26 to
		// the letter placed at index 25.
		for (byte b : twoD)
			value += b + 127;
		result.setCharAt("document".length() + "yyMMddHHmm".length() + "     ".length() + "  ".length() + 0, toLetter(value));

		// replace umlauts

		String resultAsString = ForString.getLowerCase(result.toString());

		// The umlauts are replaced after lowercasing, so only the lowercase forms need handling; a
		// key "Ärger" ends up as "aerger".
		resultAsString = resultAsString.replace("ö", "oe");
		resultAsString = resultAsString.replace("ä", "ae");
		resultAsString = resultAsString.replace("ü", "ue");
		resultAsString = resultAsString.replace("ß", "ss");

		return resultAsString;
	}

	/**
	 * Gives "document" when key is null or empty, otherwise "document_" plus the key; scan uses
	 * "background" to recognise background images.
	 */
	public String createPrefix(String key)
	{
		StringBuilder result = new StringBuilder();

		result.append("document");

		if (!ForString.isNullOrEmpty(key))
		{
			result.append('_');
			result.append(key);
		}

		return result.toString();
	}

	/**
	 * With a key, the key plus the extension ForString.getDotExtension takes from fileName forms
	 * the suffix; without a key, the whole fileName is used. If both are empty, the name gets no
	 * "_" suffix.
	 */
	public String createFileName(String key, String fileName)
	{
		StringBuilder result = new StringBuilder();

		// key extension

		if (!ForString.isNullOrEmpty(key))
		{
			result.append(key);
			if (!ForString.isNullOrEmpty(fileName))
			{
				String extension = ForString.getDotExtension(fileName);
				result.append(extension);
			}
		}

		// default fileName

		else
		{
			if (!ForString.isNullOrEmpty(fileName))
				result.append(fileName);
		}

		return this.createDocumentName(result.toString());
	}

	protected boolean isDocumentFile(String fileName)
	{
		// The check ignores case, so any file whose name starts with "Document" or "DOCUMENT" also
		// counts, including files not built by createDocumentName.
		if (!fileName.toLowerCase().startsWith("document"))
			return false;

		return true;
	}

	protected char toLetter(int value)
	{
		// Works for values of 0 or more: 0 gives 'a', 25 gives 'z' and 27 wraps to 'b'.
		value %= 26;
		value += 'a';
		return (char)value;
	}

}
