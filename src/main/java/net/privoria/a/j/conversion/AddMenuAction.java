/*
 * Menu that lists each kind of field that can be added to an entity, and is allowed only when the
 * session may edit that entity's type. executeInternal opens one action per field kind and writes
 * its description straight after it. Most kinds come from a module of the entity's model; duration
 * is listed only in developer mode. Link fields are offered twice, as single and as multiple. Copy
 * and move actions follow in a separate section. The menu and every add action it opens share one
 * static edited object.
 */
package net.privoria.a.j.conversion;

import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public final class AddMenuAction extends BackableAction {
	
	/**
	 * Shared with AbstractLinkAction and ChooseLinkAction through getEditedObject, so all of them
	 * report the same edited object.
	 */
	protected static final EditedObject editedObject = defineEditedObject();
	
	/**
	 * Package-visible because ChooseLinkAction reads it directly to offer a link from the entity
	 * to itself.
	 */
	final Entity relation;
	
	public AddMenuAction(Action parentAction, Entity entity) {
		super(parentAction);
		this.relation = entity;
	}
	
	protected Entity getRelation() {
		return this.relation;
	}
	
	protected Model getFieldList() {
		return this.relation.getContext();
	}
	
	@Override
	protected final ITranslation getTitle() {
		return AddTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon() {
		return Icon.ADD;
	}
	
	@Override
	public boolean canExecute(ISession session) {
		// Needs the EDIT_TYPE right on the entity; without it the whole add menu is refused.
		if (!getRelation().hasAccess(session, EntityAccessRight.EDIT_TYPE, null)) {
			return false;
		}
		return true;
	}
	
	@Override
	protected ITranslation getHeaderParentTitle(ISession session) {
		return AbstractField.FIELD_NOTION.plural();
	}

	@Override
	public Object getEditedObject() {
		return editedObject;
	}
	
	@Override
	protected void executeInternal(ISession session) {
		
		final float horizontalLineGap = 0.1F;
		
		// Each entry relies on openAction placing the action on the console first, so the
		// description written next shows under that action.
		openAction(session, new EnumerationChoiceAction(getBackAction(), this.relation));
		getFieldList().getEnumerationModule().describe(session);
		
		openAction(session, new NumberDefaultAction(getBackAction(), this.relation));
		getFieldList().getNumberModule().describe(session);
		
		openAction(session, new TextChoiceAction(getBackAction(), this.relation));
		getFieldList().getTextModule().describe(session);
		
		// Barcode and document entries share the text module and differ only by TextKind, which
		// also supplies their icon and label.
		openAction(session, new SingleNotionAction(getBackAction(), this.relation, this.relation.getContext().getTextModule(), TextKind.BARCODE));
		session.getConsole().icon(TextKind.BARCODE.getIcon()).information(TextKind.BARCODE.getNotion());
		
		// The duration entry appears only when the session's developer-mode setting is on.
		if (session.getSettingManager().getDeveloperMode().getBoolean()) {
			openAction(session, new ChoiceAction(getBackAction(), this.relation, this.relation.getContext().getDurationModule()));
			getFieldList().getDurationModule().describe(session);
		}
		
		openAction(session, new DatePrecisionAction(getBackAction(), this.relation));
		getFieldList().getDateModule().describe(session);
		
		openAction(session, new ChoiceAction(getBackAction(), this.relation, this.relation.getContext().getBooleanModule()));
		getFieldList().getBooleanModule().describe(session);
		
		openAction(session, new ChoiceAction(getBackAction(), this.relation, this.relation.getContext().getPictureModule()));
		getFieldList().getPictureModule().describe(session);
		
		openAction(session, new AutomaticEntryAction(getBackAction(), this.relation));
		getFieldList().getGpsPositionModule().describe(session);
		
		// Called once with true and once with false, giving a single-link entry followed by a
		// multiple-link entry.
		addFieldType(session, true);
		addFieldType(session, false);
		
		openAction(session, new SingleNotionAction(getBackAction(), getRelation(), getFieldList().getTextModule(), TextKind.DOCUMENT));
		session.getConsole().icon(TextKind.DOCUMENT.getIcon()).information(TextKind.DOCUMENT.getNotion());
		
		// Starts a new section so copy and move are set apart from the field kinds.
		session.getConsole().section();
		openAction(session, new CopyAction(getBackAction(), this.relation)).decoration(new ConcatenateTranslation(PredefinedTranslations.COPY, CopyAction.title));
		openAction(session, new MoveFieldAction(getBackAction(), this.relation)).decoration(new ConcatenateTranslation(PredefinedTranslations.MOVE, MoveFieldAction.tableTranslation));
	}

	/**
	 * Adds one link-field entry, labelled with LinkField's singular or plural notion and the
	 * matching icon. When the model has exactly one viewable entity, it opens a LinkAction with a
	 * null source, which creates a new record. Otherwise it opens ChooseLinkAction to pick the
	 * target. For example, a count of 1 gives LinkAction directly, and a count of 3 gives the
	 * chooser.
	 */
	protected void addFieldType(ISession session, boolean single) {
		final INotion notion = LinkField.NOTION;
			
		final Icon icon;
		final ITranslation translation;
		if (single) {
			icon = Icon.FIELD_SINGLE;
			translation = notion.singular();
		} else {
			icon = Icon.FIELD_MULTIPLE;
			translation = notion.plural();
		}
		
		if (ForIterable.getSize(Model.listViewable(getFieldList(), session)) == 1) {
			openAction(session, new LinkAction(getBackAction(), getRelation(), null, single));
		} else {
			openAction(session, new ChooseLinkAction(this, getBackAction(), translation, single));
		}
		session.getConsole().iconChoose(icon);
		session.getConsole().information(translation);
	}
	
	/**
	 * Returns the console so callers can chain decoration, icon or information onto the entry just
	 * opened.
	 */
	protected Console openAction(ISession session, Action action) {
		session.getConsole().actionOpenable(action);
		return session.getConsole();
	}
	
}
