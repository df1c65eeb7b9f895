/*
 * Builds the shops example binder through the test terminal, exports it as a zip archive, then
 * reads the archive back. It checks that products.csv starts with a byte order mark and its
 * header, that each product row's first cell names an entry ImageIO can read as an image, and that
 * the archive holds nine CSV files.
 */
package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.privoria.linoteforjavafx.WorkingFolderTest;

class ZipExportActionTest extends WorkingFolderTest
{
	/**
	 * The shops example as a zip archive: a CSV a form type, whose picture cells name the JPEG
	 * files beside it.
	 */
	@Test
	void eachFormTypeIsACsvAndEachPictureAJpegItNames() throws Exception
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		exportToFolder(this.terminal, "shops.zip", "ZipExportAction", "");

		try(ZipFile zip = new ZipFile("shops.zip"))
		{
			List<String> products = new BufferedReader(new InputStreamReader(zip.getInputStream(zip.getEntry("products.csv")), StandardCharsets.UTF_8)).lines().collect(Collectors.toList());
			// One header line and two product rows.
			assertEquals(3, products.size());
			// Length 33 is the byte order mark plus the 32 characters of the four column names, so
			// any later columns are ignored.
			assertEquals("\uFEFFPicture,Name,Price,Sold quantity", products.get(0).substring(0, 33));
			for(String product : products.subList(1, 3))
			{
				String picture = product.substring(0, product.indexOf(','));
				assertNotNull(ImageIO.read(zip.getInputStream(zip.getEntry(picture))), picture);
			}
			assertEquals(9, zip.stream().filter(entry -> entry.getName().endsWith(".csv")).count());
		}
	}
}
