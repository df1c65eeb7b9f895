/*
 * File-import action whose title applies the import translation to the predefined file notion,
 * with a download icon. Both are final, and executeChoices is left for subclasses to implement.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public abstract class ImportFileAction extends AccessFileAction {

	protected ImportFileAction(Action backAction) {
		super(backAction);
	}

	public final ITranslation getTitle() {
		return Translations.importAX(PredefinedNotions.FILE);
	}

	@Override
	public final IIcon getIcon() {
		return Icon.DOWNLOAD;
	}
}
