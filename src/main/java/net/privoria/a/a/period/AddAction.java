/*
 * Creates a new entity from a name typed by the user. buildExplanation renders the name input into
 * the shared notioner and checks it with a NotionValidator. After confirmation, executeConfirmed
 * runs an AddJob, which reads the name back from that same notioner. The action then opens an
 * EditAction on the new record with settings focus.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.form.support.TextFormField;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class AddAction extends ConfirmableMiddleAction {

	public AddAction(Action _backAction, Model _record) {
		super(_backAction);
		// The model is both where AddJob builds the record and the scope NotionValidator uses when
		// it gathers sibling names.
		this.model = _record;
		this.notioner = new Notioner();
	}

	private final Model model;

	protected Model getModel() {
		return this.model;
	}

	/**
	 * Package-visible and shared by the input step and the build step. The name that
	 * buildExplanation edits here is the one AddJob later reads through getNotion.
	 */
	final Notioner notioner;

	@Override
	public boolean canExecute(ISession session) {
		// Adding is refused whenever the model's environment is locked for this session; otherwise
		// it is always allowed.
		if(this.getModel().getEnvironment().isLockedFor(session)) {
			return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon() {
		return Icon.ADD;
	}

	@Override
	public ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return Entity.displayNotion.plural();
	}

	@Override
	public void buildExplanation(ISession session) {
		// A fresh validator is built on each rendering. It checks the name against the notions of
		// the model's active entities.
		NotionValidator validator = new NotionValidator(this, this.notioner);
		this.notioner.buildForEditionInputed(
				session,
				this,
				false,
				false,
				validator);
		// Closes the input section so that later console output does not run into it.
		session.getConsole().section();
	}

	/**
	 * Subclasses can override this hook. The same value decides both whether AddJob creates the
	 * name field and whether the confirmation lists a line, so the two stay in step.
	 */
	protected boolean shouldCreateNotion() {
		return true;
	}

	@Override
	protected final void fillConfirmationMessages(ISession session, MessageCollector messageCollector) {
		messageCollector.add(AddTranslation.INSTANCE, 1L, Entity.displayNotion);
		if(this.shouldCreateNotion()) {
			messageCollector.add(AddTranslation.INSTANCE, 1L, TextFormField.lineNotion);
		}
	}

	@Override
	protected Action executeConfirmed(ISession session) {
		// The job builds the record inside the model; getCurrentRecord is read only after build
		// has returned.
		AbstractBuilder job = new AddJob(this, session, this.getModel());
		job.build();
		Entity record = job.getCurrentRecord();
		// The back action is passed on, so leaving the editor skips this add step. The true flag
		// opens the editor in settings mode.
		return new EditAction(this.getBackAction(), record, true);
	}

}
