package net.privoria.genuine.blocksystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ForLong;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class ForAESTest extends WorkingFolderTest
{
	private static final Charset UTF_32BE = Charset.forName("UTF-32BE");

	/**
	 * With AES encryption switched on in the security settings, a new binder is written with the
	 * AES policy in its header and its record's text can't be read in the file; it opens again
	 * after a restart with the switch off, and a binder written before the switch opens too.
	 */
	@Test
	void aBinderWrittenWithAesOnOpensAgainAfterTheSwitchIsOff() throws IOException
	{
		newFormType("Plain");
		newRecord();
		this.terminal.click("EntityPage", "Name").click(EDIT).type("Eiffel");
		switchAes(this.terminal.click("BackMiddleAction", "Binders"));
		// as a binder written before the policy went into the header
		Path plain = Paths.get(binders().get(0));
		byte[] header = Files.readAllBytes(plain);
		Arrays.fill(header, 32, 48, (byte)0);
		Files.write(plain, header);
		newFormType("Secrets");
		newRecord();
		this.terminal.click("EntityPage", "Name").click(EDIT).type("Louvre");

		byte[] file = Files.readAllBytes(Paths.get(binders().get(1)));
		assertEquals(1 + EncryptionPolicy.AES.ordinal(), ForLong.getLong(file, 32));
		assertFalse(new String(file, UTF_32BE).contains("Louvre"));
		assertTrue(new String(Files.readAllBytes(Paths.get(binders().get(0))), UTF_32BE).contains("Eiffel"));
		reopen("Plain");
		assertTrue(this.terminal.labels.contains("Eiffel\n"), this.terminal.labels.toString());

		TestTerminal terminal = switchAes(new TestTerminal().start());
		terminal.click("SelectSolutionAction", "Secrets").click("EmbeddedRecordListAction", "Places");
		assertTrue(terminal.labels.contains("Louvre\n"), terminal.labels.toString());
	}

	/** From the home page, the switch of Settings -> Security flipped. */
	private static TestTerminal switchAes(TestTerminal terminal)
	{
		terminal.click("SettingsAction").click("SettingsTypeAction", "Security").click("net.privoria.genuine.ui.Console$1", "AES encryption");
		return terminal;
	}
}
