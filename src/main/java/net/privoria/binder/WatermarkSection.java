/*
 * Back-navigable export screen, titled and iconed by the PDF file type, that edits a
 * WatermarkSettings. It shows a watermark text section header and a no-watermark checkbox, and
 * adds the text field only while noWatermark is false.
 */
package net.privoria.binder;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class WatermarkSection extends BackableAction {

	final WatermarkSettings settings;

	WatermarkSection(WatermarkSettings settings, Action nextAction) {
		super(nextAction);
		this.settings = settings;
	}

	@Override
	protected ITranslation getTitle() {
		return FileType.PDF;
	}

	@Override
	public IIcon getIcon() {
		return FileType.PDF.getIcon();
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().sectionField(Translations.xSingularsY(PredefinedNotions.WATERMARK, PredefinedNotions.TEXT).singular());
		session.getConsole().field(this, NoneTranslation.INSTANCE, new NoWatermarkField(this));
		// The flag is read each time executeInternal runs, so the text field appears or disappears
		// only when this screen is built again after the checkbox changes.
		if (this.settings.noWatermark) {
			return;
		}
		session.getConsole().field(new WatermarkTextField(this));
	}

}
