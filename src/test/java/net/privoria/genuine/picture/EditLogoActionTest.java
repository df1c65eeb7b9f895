package net.privoria.genuine.picture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.linoteforjavafx.WorkingFolderTest;

class EditLogoActionTest extends WorkingFolderTest
{
	/**
	 * In a shops binder, the customer form's icon gets a pixel; the product form's icon copies it
	 * and gets one more, which the customer form's icon does not get.
	 */
	@Test
	void aCopiedIconIsDrawnOnWithoutChangingItsSource()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Shops").click(CONFIRM, "Add");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Customer").click("EditEntityTypeAction").click("EditLogoAction");
		Logo customer = (Logo) this.terminal.find("EditLogoAction").getEditedObject();
		this.terminal.click("net.privoria.genuine.picture.EditLogoAction$1");
		this.terminal.click("SettingsAction", "Settings").click("ItemAction", "Product").click("EditEntityTypeAction").click("EditLogoAction");
		Logo product = (Logo) this.terminal.find("EditLogoAction").getEditedObject();
		this.terminal.click("net.privoria.genuine.picture.EditLogoAction$3").click("net.privoria.genuine.picture.EditLogoAction$3$1");
		this.terminal.clickLast("net.privoria.genuine.picture.EditLogoAction$1", "");
		assertEquals(BackgroundFillPolicy.BLUE, product.getPixel(0, 0));
		assertEquals(BackgroundFillPolicy.BLUE, product.getPixel(6, 6));
		assertNull(customer.getPixel(6, 6));
	}
}
