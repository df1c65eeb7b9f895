/*
 * File-export action with a fixed export title and an upload icon. Both are final, so subclasses
 * supply only executeChoices, which is declared abstract again here.
 */
package net.privoria.genuine.ui.action;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ExportTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;

public abstract class ExportFileAction extends AccessFileAction {

	protected ExportFileAction(Action backAction) {
		super(backAction);
	}

	public final ITranslation getTitle() {
		return ExportTranslation.INSTANCE;
	}

	@Override
	public final IIcon getIcon() {
		return Icon.UPLOAD;
	}

	@Override
	protected abstract void executeChoices(ISession session);
}
