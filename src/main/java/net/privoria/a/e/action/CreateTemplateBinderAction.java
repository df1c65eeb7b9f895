package net.privoria.a.e.action;

import net.privoria.a.restore.Model;
import net.privoria.binder.AbstractBinder;
import net.privoria.blockcache.LinoteStore;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;
import net.privoria.notion.builder.BinderTemplate;

/**
 * First step of building a new binder: creates the store, names it, then hands off to
 * BuildTemplateBinderAction, which finishes the build.
 */
public class CreateTemplateBinderAction extends MiddleBackableAction {

	private final BinderTemplate source;

	private final Translation title;

	private LinoteStore folder;

	public CreateTemplateBinderAction(Action backAction, BinderTemplate source, Translation title) {
		super(backAction);

		this.source = source;
		this.title = title;
	}

	protected BinderTemplate getSource() {
		return this.source;
	}

	protected Translation getTitleText() {
		return this.title;
	}

	protected LinoteStore getFolder() {
		return this.folder;
	}

	/**
	 * Only valid after executeNext has created the folder; before that getFolder() returns null.
	 */
	protected Model getModel() {
		return this.getFolder().getQuery();
	}

	@Override
	protected ITranslation getTitle() {
		return AbstractBinder.BINDER_NOTION;
	}

	@Override
	protected Action executeNext(ISession session) {

		// The new store takes the local folder's next binder file name and is opened for edit.
		this.folder = LinoteStore.create(session, false);
		// The updating flag stays set until BuildTemplateBinderAction clears it after the builder has run.
		this.getFolder().setOptional(true);
		ITranslation titleText;
		// An empty requested title falls back to the source's default title.
		if (!this.getTitleText().isEmpty()) {
			titleText = this.getTitleText();
		} else {
			titleText = this.getSource().getTranslation();
		}
		this.getFolder().getState().setName(session.getLocalization(), titleText);
		session.getConsole().textNormal().value(titleText);
		session.getConsole().pleaseWait();
		Action back = this.getBackAction();
		// Previous and next step are both this action's back action, so the flow returns there
		// once recalculation is done.
		return new BuildTemplateBinderAction(this, back, back);
	}

}
