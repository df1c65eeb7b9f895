/*
 * Short action that opens the accessor's text in the viewer manager's text editor. canExecute
 * offers it only when a viewer manager exists and can edit text, and then only for multi-line
 * owners or text that does not fit the owner's line count or line width.
 */
package net.privoria.form.support;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.OpenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OpenEditorAction extends ShortAction {

	/**
	 * Passed negated as the last argument of editText.
	 */
	final boolean inverted;

	final TextFormField owner;

	final IValueAccessor accessor;

	OpenEditorAction(TextFormField owner, Action parentAction, IValueAccessor accessor, boolean inverted) {

		super(parentAction);

		this.owner = owner;
		this.accessor = accessor;
		this.inverted = inverted;

	}

	@Override
	public boolean canExecute(ISession session) {
		if (session.getViewerManager() == null) {
			return false;
		}
		if (!session.getViewerManager().canEditText()) {
			return false;
		}
		// Multi-line owners always get the action; the text checks below apply only to other
		// owners.
		if (this.owner.isMultiLine()) {
			return true;
		}
		String text = (String) this.accessor.getValue();
		// Compares against the linesCount field directly, e.g. three lines of text with linesCount
		// 1 enable the action.
		if (ForString.getLinesCount(text) > this.owner.linesCount) {
			return true;
		}
		// Text within the line count still qualifies when the helper finds a line past the limit
		// of 30.
		if (ForString.hasLinesLonger(text, 30)) {
			return true;
		}
		return false;
	}

	@Override
	protected ITranslation getTitle() {
		return OpenTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.OPEN;
	}

	@Override
	protected void executeInternal(ISession session) {

		session.getViewerManager().editText(this.accessor, this.owner, !this.inverted);

	}

}
