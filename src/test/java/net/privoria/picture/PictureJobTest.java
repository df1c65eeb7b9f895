package net.privoria.picture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.linoteforjavafx.PickingTerminal;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class PictureJobTest extends WorkingFolderTest
{
	/**
	 * A picture picked from a file for a record's picture field is kept at the field's width (600,
	 * the ratio kept), shown on the record's page, and the same once the binder is opened again.
	 */
	@Test
	void aPicturePickedFromAFileIsShownAndKeptAfterTheBinderIsOpenedAgain() throws IOException
	{
		newFormType("Pictures");
		addField("ChoiceAction", "Picture", "Photo");
		newRecord();
		this.terminal.chosenFile = redThenBlue(1600, 1000);
		this.terminal.click("EntityPage", "Photo").click("AddOrReplacePictureAction");
		assertTrue(this.terminal.names().contains("ViewPictureAction"), this.terminal.names().toString());
		assertRedThenBlue(600, 375, this.terminal.pictures.get(0));

		reopen("Pictures");
		assertRedThenBlue(600, 375, this.terminal.pictures.get(0));
	}

	/**
	 * A shops binder made on the headless terminal, which has no picture manager, keeps its
	 * storefront pictures as bitmaps: opened where there is one, its shop still shows its storefront.
	 */
	@Test
	void aPictureSavedWithoutAPictureManagerIsShownWithOne()
	{
		new TestTerminal().start().click("AddSolutionAction").click("TemplateAction", "Shops").confirm().click("BackMiddleAction");
		PickingTerminal picking = new PickingTerminal();
		picking.start().click("SelectSolutionAction", "Shops").click("EmbeddedRecordListAction", "Shops");
		assertTrue(picking.pictures.stream().anyMatch(p -> p.getWidth() == 150 && p.getHeight() == 112), "the storefront is shown");
	}

	/**
	 * In a color picture's editor with three colors, the second set to the base color stays so once
	 * the page is built again; the third is still the third.
	 */
	@Test
	void aSecondColorSetToTheBaseColorIsKept()
	{
		newFormType("Flags");
		addField("ChoiceAction", "Picture", "Flag");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("net.privoria.a.j.conversion.EditAction", "Flag");
		this.terminal.click("net.privoria.a.j.EditAction").click("net.privoria.genuine.enumeration.Enumeration$4", "Color");
		newRecord();
		this.terminal.click("EntityPage", "Flag").click(EDIT).click("PickOrEditPictureAction").click("AddGreenColorAction").click("AddRedColorAction");
		String base = this.terminal.stringFields.get(0).getStringField().getValue();
		String third = this.terminal.stringFields.get(2).getStringField().getValue();
		this.terminal.type(base, base).reexecuteActionIfNone();
		assertEquals(base, this.terminal.stringFields.get(1).getStringField().getValue());
		assertEquals(third, this.terminal.stringFields.get(2).getStringField().getValue());
	}

	/**
	 * In a color picture's editor, six characters that are not all hexadecimal digits leave the
	 * color as it was, as a length other than six does.
	 */
	@Test
	void aColorThatIsNotHexadecimalLeavesTheColorAsItWas()
	{
		newFormType("Flags");
		addField("ChoiceAction", "Picture", "Flag");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Place").click("net.privoria.a.j.conversion.EditAction", "Flag");
		this.terminal.click("net.privoria.a.j.EditAction").click("net.privoria.genuine.enumeration.Enumeration$4", "Color");
		newRecord();
		this.terminal.click("EntityPage", "Flag").click(EDIT).click("PickOrEditPictureAction");
		String base = this.terminal.stringFields.get(0).getStringField().getValue();
		this.terminal.type("-12345").reexecuteActionIfNone();
		assertEquals(base, this.terminal.stringFields.get(0).getStringField().getValue());
		this.terminal.type("GGGGGG").reexecuteActionIfNone();
		assertEquals(base, this.terminal.stringFields.get(0).getStringField().getValue());
	}

	private static File redThenBlue(int width, int height) throws IOException
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
			{
				image.setRGB(x, y, x < width / 2 ? 0xFF0000 : 0x0000FF);
			}
		}
		File file = new File("red then blue.png");
		ImageIO.write(image, "png", file);
		return file;
	}

	private static void assertRedThenBlue(int width, int height, Picture picture)
	{
		assertEquals(width + "x" + height, picture.getWidth() + "x" + picture.getHeight());
		VariableColor left = new VariableColor();
		VariableColor right = new VariableColor();
		picture.getPixel(width / 4, height / 2, left);
		picture.getPixel(3 * width / 4, height / 2, right);
		// a JPEG's colours are near the original ones
		assertTrue((left.red & 0xFF) > 200 && (left.blue & 0xFF) < 60, "left is red");
		assertTrue((right.blue & 0xFF) > 200 && (right.red & 0xFF) < 60, "right is blue");
	}
}
