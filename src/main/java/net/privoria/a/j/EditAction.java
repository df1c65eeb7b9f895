/*
 * Editing screen for one field as used by an entity. executeInternal calls the field's builders in
 * a fixed order: form separation, visibility, help text, editor options and back navigation, then
 * a locking subsection, the editor-lock condition, the list-editor policy and the filtering
 * extras. Field flags decide which sections appear, so an internal field shows no help text and no
 * lockability choice. The topic comes from the field.
 */
package net.privoria.a.j;

import net.privoria.chart.ItemList;
import net.privoria.conditional.NodeContext;
import net.privoria.option.Lockability;
import net.privoria.option.Placement;
import net.privoria.a.a.period.FilteringAction;
import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ClearTranslationAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.EditorTranslation;
import net.privoria.genuine.translation.world.LockingTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class EditAction extends BackableAction {

	final AbstractField field;
	final net.privoria.model.Entity entity;
	
	EditAction(AbstractField field, Action backAction, net.privoria.model.Entity entity) {
		super(backAction);
		this.field = field;
		this.entity = entity;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.PEN_TO_SQUARE;
	}

	@Override
	protected ITranslation getTitle() {
		return EditorTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.field.buildFormSeparation(session, this, this.entity, null);
		this.field.buildVisibilitySection(session, this, this.entity, null);
		// The help text is edited in translation mode when the environment state is translating,
		// and a clear-translation action is offered beside it.
		if(!this.field.isInternal()) {
			session.getConsole().sectionField(AbstractField.HELP_TEXT_NOTION.singular());
			this.field.getHelpInformation().buildForEdition(session, this, this.field.context.getEnvironment().getState().isTranslating(), true);
			ClearTranslationAction.buildAction(session, this, this.field.getHelpInformation());
		}
		this.field.buildEditorOptions(session, this, this.entity, null);
		this.field.buildBackable(session, this, this.entity);
		
		session.getConsole().subSection(LockingTranslation.INSTANCE);
		// The locking subsection title is always written, but internal fields get no lockability
		// choice under it. Non-link fields pass Lockability.NONLOCKABLE as an extra argument to
		// the policy view; link fields call it without that argument.
		if(!this.field.isInternal()) {
			if(this.field.asLinkField() == null) {
				this.field.lockablePolicy.buildForView(session, this, Enumeration.NO_SECTION, null, Lockability.NONLOCKABLE);
			} else {
				this.field.lockablePolicy.buildForView(session, this, Enumeration.NO_SECTION, null);
			}
		}
		
		if(this.field.isEditorLockable()) {
			// The condition context is sealed before showIf renders the editor-lock condition with
			// the locked-if wording.
			NodeContext context = new NodeContext(this.field.editorLocked, this.entity, this.field);
			context.setSealed(true);
			this.field.editorLocked.showIf(session, this, context, AbstractField.LOCKED_IF_TRANSLATION);
		}
		
		if(this.field.isEditableInForm()) {
			session.getConsole().subSectionSeparated(ItemList.listNotion.singular());
			this.field.listEditorPolicy.buildForView(session, this, Enumeration.NO_SECTION, null, Placement.EMBEDDED);
		}
		
		if(!this.field.isFilterHidden()) {
			session.getConsole().subSection(FilteringAction.FILTERING);
			this.field.buildListExtra(session, this, this.entity, null, false);
		}
	}

	@Override
	public Topic getTopic() {
		return this.field.getTopic();
	}
	
}
