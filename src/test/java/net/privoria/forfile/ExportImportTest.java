/*
 * Writes rows with the CSV line writer and tags with the XML writer through a file saver, then
 * reads the same file back with the file loader's CSV reader or XML parser callbacks and compares
 * the two. Each test runs once in UTF-8 and once in ANSI, overwriting the same temporary file each
 * time. The writer is closed before loading, so the whole export is on disk when it is read.
 */
package net.privoria.forfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.privoria.forjava.ForString;
import net.privoria.genuine.file.CSVLineWriter;
import net.privoria.genuine.file.CSVReader;
import net.privoria.genuine.file.ITextLoader;
import net.privoria.genuine.file.IXMLParser;
import net.privoria.genuine.file.TextWriter;
import net.privoria.genuine.file.XMLWriter;

/**
 * What the CSV and XML exports write, the imports read back the same, in UTF-8 and in ANSI.
 */
class ExportImportTest {

	@TempDir
	Path folder;

	@Test
	void csvRoundTripKeepsSeparatorsQuotesAndLineBreaks() throws Exception {
		// The values cover a separator inside a value, an empty value, quotes inside a value, a
		// line break inside a value, a lone quote and a non-ASCII letter, which are the cases a
		// CSV writer has to quote or escape.
		final String[][] rows = {
			{ "name", "note", "town" },
			{ "Zoé", "a, b", "" },
			{ "say \"hi\"", "line 1\nline 2", "\"" },
		};
		for (final boolean ansi : new boolean[] { false, true }) {
			final String path = folder.resolve("export.csv").toString();
			final TextWriter writer = new TextWriter(new FileBinarySaver(path), ansi);
			for (final String[] row : rows) {
				final CSVLineWriter line = new CSVLineWriter(',');
				for (final String value : row) {
					line.add(value);
				}
				line.writeLine(writer);
			}
			writer.close();
			final ITextLoader loader = new FileBinaryLoader(path).buildTextLoader(ansi);
			final CSVReader reader = new CSVReader(loader, ',');
			for (final String[] row : rows) {
				assertEquals(Arrays.asList(row), reader.getRowValues(), "ansi " + ansi);
			}
			// After the last row the reader gives null, so the quoted line break did not split a
			// value into an extra row.
			assertNull(reader.getRowValues());
			loader.close();
		}
	}

	@Test
	void xmlExportIsReadBackAsStartsValuesAndEnds() throws Exception {
		final List<String> events = new ArrayList<>();
		// Records each callback as a token, "<name" on a start, "name=value" for an attribute or
		// value and ">" on an end, so the whole order of events can be compared as one list.
		final IXMLParser recorder = new IXMLParser() {
			@Override
			public void onStart(final String name) {
				events.add("<" + name);
			}

			@Override
			public void onValue(final String name, final String value) {
				events.add(name + "=" + value);
			}

			@Override
			public void onEnd() {
				events.add(">");
			}
		};
		for (final boolean ansi : new boolean[] { false, true }) {
			final String path = folder.resolve("export.xml").toString();
			final XMLWriter writer = new XMLWriter(new FileBinarySaver(path), ansi);
			writer.writeBegin();
			writer.writeLine();
			writer.pushTag(ForString.generateXMLName("2 fiches-clés"), "exportDate", "17/12/2026 10:00");
			writer.writeLine();
			writer.pushTag("person");
			writer.writeEncoded("name", "Zoé & <Ann> \"A\" 'b'");
			writer.outTag("photo", "file", "a.png");
			writer.popTag();
			writer.popTag();
			writer.writeEnd();

			// The recorder's list is shared by both runs, so it is emptied before each parse.
			events.clear();
			assertTrue(new FileBinaryLoader(path).parse(recorder));
			// The pushed tag's attribute and the encoded value come back unescaped right after
			// their start, and the photo written by outTag gives its own start, value and end, so
			// three ends follow in all.
			assertEquals(Arrays.asList("<a2_fichescles", "exportDate=17/12/2026 10:00", "<person", "name=Zoé & <Ann> \"A\" 'b'", "<photo", "file=a.png", ">", ">", ">"), events, "ansi " + ansi);
		}
		// Mismatched tags must make parse return false.
		final Path broken = Files.writeString(folder.resolve("broken.xml"), "<a><b></a>");
		assertFalse(new FileBinaryLoader(broken.toString()).parse(recorder));
	}
}
