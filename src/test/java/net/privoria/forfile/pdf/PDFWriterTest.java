/*
 * Drives the PDF text and table printers into files or into a counting stream, and checks what
 * they write. checkStructure reads a finished file's cross-reference table, trailer and page tree
 * with regular expressions and returns its page count. The Disk saver fails after a set number of
 * bytes, so the printers' handling of a failed write can be checked both at the first byte and
 * near the end. One test writes a single indirect object to memory to check how compression
 * rewrites its dictionary.
 */
package net.privoria.forfile.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.forfile.FileBinarySaver;
import net.privoria.forfile.IBinarySaverWithOutputStream;
import net.privoria.genuine.Localization;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.print.InkPaperSize;
import net.privoria.genuine.print.PageType;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.FileCantBeWrittenTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.TextFont;

/**
 * The PDF exports, as the print manager builds them, write files that a reader opens: every
 * cross-reference entry points at its object, and the page tree holds every page.
 */
class PDFWriterTest {

	@TempDir
	Path folder;

	@Test
	void textPrinterBreaksPagesAndWritesAReadableFile() throws Exception {
		final File file = folder.resolve("text.pdf").toFile();
		final PDFTextPrinter printer = new PDFTextPrinter(Localization.FR, new FileBinarySaver(file.getPath()), null, true);
		// 51 rows of 15 points fill the 762 points of an A4 page between its margins
		for (int i = 0; i < 120; i++) {
			// Parentheses and a backslash are special in PDF string literals, and the accented
			// letters test the text encoding.
			printer.print(new LiteralTranslation("Ligne " + i + " : été (à) \\ ü"));
			printer.printLine();
		}
		printer.close();
		assertEquals(3, checkStructure(file));
	}

	@Test
	void tablePrinterBreaksPagesAndWritesAReadableFile() throws Exception {
		final File file = folder.resolve("table.pdf").toFile();
		final PDFTablePrinter printer = new PDFTablePrinter(InkPaperSize.A4, false, 1f, PageType.NONE, true, true, false, new FileBinarySaver(file.getPath()), Localization.EN, null, null, true, true, null, null);
		printer.begin();
		printer.beginHeaderRow(0, 0);
		printer.beginHeaderCell(Alignment.LEFT, new LiteralTranslation("name"), TextFont.BOLD);
		printer.endCell();
		printer.beginHeaderCell(Alignment.LEFT, new LiteralTranslation("town"), TextFont.BOLD);
		printer.endCell();
		printer.endRow();
		// The header row and 150 value rows are expected to fill three A4 pages.
		for (int i = 0; i < 150; i++) {
			printer.beginRow(0, 0);
			printer.beginValueCell(Alignment.LEFT);
			printer.doText(new LiteralTranslation("Ann " + i));
			printer.endCell();
			printer.beginValueCell(Alignment.LEFT);
			printer.doText(new LiteralTranslation("Zürich (été)"));
			printer.endCell();
			printer.endRow();
		}
		printer.end();
		assertEquals(3, checkStructure(file));
	}

	@Test
	void compressedObjectKeepsItsOtherDictionaryEntries() throws Exception {
		final IndirectObject object = new IndirectObject();
		object.setNumberID(1);
		object.setCompressable();
		object.addStreamContent("0 0 m 10 10 l S\n");
		// The dictionary is set after the stream is filled, with the length of the uncompressed
		// content; writing has to add the Flate filter and still give a single /Length.
		object.setDictionaryContent("/Type /XObject\n/Length " + object.getStreamLength() + "\n");
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream data = new DataOutputStream(bytes);
		final PrintWriter writer = new PrintWriter(new OutputStreamWriter(data));
		object.write(writer, data, null);
		// Closing flushes the PrintWriter's buffered dictionary text into the same byte array as
		// the stream data.
		writer.close();
		final String pdf = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("1 0 obj\n<<\n/Type /XObject\n/Filter /FlateDecode\n/Length "), pdf);
		// Only one /Length may remain, so the given length is replaced rather than joined by the
		// compressed one.
		assertEquals(pdf.indexOf("/Length "), pdf.lastIndexOf("/Length "));
	}

	@Test
	void textPrinterReportsAFailedWrite() {
		assertFailedWritesAreReported(PDFWriterTest::printLine);
	}

	@Test
	void tablePrinterReportsAFailedWrite() {
		assertFailedWritesAreReported(PDFWriterTest::printTable);
	}

	/**
	 * A full disk, and one that fills up while the trailer is written, make the print throw
	 * FileCantBeWritten and still close the saver.
	 */
	private static void assertFailedWritesAreReported(final UnaryOperator<Disk> print) {
		// A first run with unbounded room measures how many bytes the print writes. If it wrote
		// 1000 bytes, for example, the second failing run would stop at byte 990, within the last
		// ten bytes at the end of the file.
		final int size = print.apply(new Disk(Integer.MAX_VALUE)).written;
		// Room 0 fails on the very first byte, before the header.
		for (final int room : new int[] { 0, size - 10 }) {
			final Disk disk = new Disk(room);
			final TranslatedRuntimeException exception = assertThrows(TranslatedRuntimeException.class, () -> print.apply(disk), "room " + room);
			assertEquals(FileCantBeWrittenTranslation.INSTANCE, exception.getTranslation());
			// The printer must close the saver even though the write threw.
			assertTrue(disk.closed);
		}
	}

	private static Disk printTable(final Disk disk) {
		final PDFTablePrinter printer = new PDFTablePrinter(InkPaperSize.A4, false, 1f, PageType.NONE, true, true, false, disk, Localization.EN, null, null, true, true, null, null);
		printer.begin();
		printer.beginRow(0, 0);
		printer.beginValueCell(Alignment.LEFT);
		printer.doText(new LiteralTranslation("Ann"));
		printer.endCell();
		printer.endRow();
		printer.end();
		return disk;
	}

	private static Disk printLine(final Disk disk) {
		final PDFTextPrinter printer = new PDFTextPrinter(Localization.EN, disk, null, true);
		printer.print(new LiteralTranslation("Line"));
		printer.close();
		return disk;
	}

	/**
	 * A saver whose stream takes room bytes, then fails as a full disk does.
	 */
	private static class Disk implements IBinarySaverWithOutputStream {
		final int room;
		int written;
		boolean closed;

		Disk(final int room) {
			this.room = room;
		}

		/**
		 * Each call returns a new stream, but all of them share the Disk's counter, so room bounds
		 * every byte written. OutputStream's bulk writes go through write(int) one byte at a time
		 * unless they are overridden, so every byte is counted.
		 */
		public OutputStream getOutputStream() {
			return new OutputStream() {
				@Override
				public void write(final int b) throws IOException {
					// The check comes before the count, so exactly room bytes pass and the next
					// one throws; with Integer.MAX_VALUE as room the limit is not reached by these
					// small prints.
					if (written == room) {
						throw new IOException("No space left on device");
					}
					written++;
				}
			};
		}

		/**
		 * isOpen always answers true and save does nothing, so only bytes sent through
		 * getOutputStream are counted.
		 */
		public boolean isOpen() {
			return true;
		}

		public void save(final byte[] bytes, final int size) {
		}

		/**
		 * Records the close, which assertFailedWritesAreReported checks after each failure.
		 */
		public void close() {
			closed = true;
		}
	}

	/**
	 * Checks the header, the cross-reference table, the trailer and the page tree; returns the
	 * page count.
	 */
	private static int checkStructure(final File file) throws Exception {
		// ISO-8859-1 maps each byte to one char, so string indices equal the byte offsets written
		// in the file.
		final String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF-1."));
		assertTrue(pdf.endsWith("%%EOF\n"));
		// startxref must be the last number before the final %%EOF, and it gives the byte offset
		// of the xref table.
		final int xref = Integer.parseInt(find(pdf, "startxref\n(\\d+)\n%%EOF\n$"));
		// At that offset the table must start with one subsection from object 0, whose entry is
		// the head of the free list.
		final Matcher head = Pattern.compile("xref\n0 (\\d+)\n0000000000 65535 f \n").matcher(pdf).region(xref, pdf.length());
		assertTrue(head.lookingAt(), "startxref points at the xref table");
		final int size = Integer.parseInt(head.group(1));
		final int[] offsets = new int[size];
		for (int i = 1; i < size; i++) {
			// Each entry takes exactly 20 bytes (ten offset digits, a space, a five-digit
			// generation, a space, n, a space and a newline), so entry i sits at a fixed distance
			// after the head.
			final String entry = pdf.substring(head.end() + (i - 1) * 20, head.end() + i * 20);
			assertTrue(entry.matches("\\d{10} 00000 n \n"), entry);
			offsets[i] = Integer.parseInt(entry.substring(0, 10));
			// offsets is indexed by object number, so later lookups by reference go straight to
			// the object.
			assertTrue(pdf.startsWith(i + " 0 obj", offsets[i]), "object " + i + " at its offset");
		}
		final String trailer = pdf.substring(pdf.indexOf("trailer", head.end()));
		// The trailer's /Size counts the same entries as the xref subsection, object 0 included.
		assertEquals(size, Integer.parseInt(find(trailer, "/Size (\\d+)")));
		final String catalog = object(pdf, offsets, Integer.parseInt(find(trailer, "/Root (\\d+) 0 R")));
		assertTrue(catalog.contains("/Type /Catalog"));
		final String pages = object(pdf, offsets, Integer.parseInt(find(catalog, "/Pages (\\d+) 0 R")));
		// Kids such as "3 0 R 5 0 R" split into "3" and "5"; trim drops any space left before a
		// number.
		final String[] kids = find(pages, "/Kids \\[([^\\]]*)\\]").split(" 0 R ?");
		for (final String kid : kids) {
			assertTrue(object(pdf, offsets, Integer.parseInt(kid.trim())).contains("/Type /Page\n"));
		}
		// /Count must equal the number of kids, and each kid was required above to be a leaf page,
		// so the tree is flat.
		assertEquals(kids.length, Integer.parseInt(find(pages, "/Count (\\d+)")));
		return kids.length;
	}

	private static String object(final String pdf, final int[] offsets, final int number) {
		// An object's text runs from its offset to the next endobj.
		return pdf.substring(offsets[number], pdf.indexOf("endobj", offsets[number]));
	}

	private static String find(final String text, final String regex) {
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		// A missing match fails the test with the pattern as its message; only the first match's
		// first group is returned.
		assertTrue(matcher.find(), regex);
		return matcher.group(1);
	}
}
