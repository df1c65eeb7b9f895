/*
 * Sets the tasks' barcode calculation to the Name field and opens task 1's barcode. It then
 * decodes the newest picture the terminal received with ZXing, expecting a QR code that reads
 * "task 1".
 */
package net.privoria.a.h.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class BarcodeActionTest extends WorkingFolderTest
{
	/**
	 * The tasks' barcode text is their name: a task's menu draws it as a QR code, which a reader
	 * reads back.
	 */
	@Test
	void aRecordsBarcodeIsDrawnFromItsFormTypesBarcodeText() throws Exception
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM, "Add");
		this.terminal.click("SettingsAction").click("net.privoria.a.e.action.ItemAction", "Task").click("CalculationAction", "Barcode");
		this.terminal.click("TermChooseAction", "Field from the current form").click("ChoiceSelectAction", "Name");
		this.terminal.click("EmbeddedRecordListAction", "Tasks").click("ItemAction", "task 1").click("RecordMenu").click("BarcodeAction");

		// The barcode is taken to be the last picture the terminal was given.
		Picture picture = this.terminal.pictures.get(this.terminal.pictures.size() - 1);
		int[] pixels = new int[picture.getWidth() * picture.getHeight()];
		VariableColor color = new VariableColor();
		// Flattens the picture into packed 0xRRGGBB ints, the layout RGBLuminanceSource reads;
		// index i maps to column i % width and row i / width, so with width 4, i = 9 is column 1
		// of row 2.
		for(int i = 0; i < pixels.length; i++)
		{
			picture.getPixel(i % picture.getWidth(), i / picture.getWidth(), color);
			// Red 255, green 0, blue 0 packs to 0xFF0000.
			pixels[i] = color.getRed() << 16 | color.getGreen() << 8 | color.getBlue();
		}
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)));
		// PURE_BARCODE hints that the image holds only the barcode, so the reader need not search
		// for it in a larger scene.
		Result result = new MultiFormatReader().decode(bitmap, Map.of(DecodeHintType.PURE_BARCODE, true));
		assertEquals(BarcodeFormat.QR_CODE, result.getBarcodeFormat());
		assertEquals("task 1", result.getText());
	}
}
