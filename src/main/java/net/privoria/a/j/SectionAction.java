/*
 * Layout screen for one field. It shows the report layout, the table layout for visible fields,
 * column-name editing, thermal and label-sheet options at the top level, and nested
 * link-definition options.
 */
package net.privoria.a.j;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ClearTranslationAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SectionAction extends BackableAction {

	final AbstractField field;
	final boolean titleIsField;
	final ITranslation title;
	final net.privoria.model.Entity entity;
	final int level;
	
	/**
	 * Crée une action de type section
	 */
	SectionAction(AbstractField field, Action backAction, boolean titleIsField, ITranslation title, net.privoria.model.Entity entity, int level) {
		super(backAction);
		this.field = field;
		this.titleIsField = titleIsField;
		this.title = title;
		this.entity = entity;
		this.level = level;
	}
	
	@Override
	protected ITranslation getTitle() {
		return !this.titleIsField ? this.title : this.field;
	}
	
	@Override
	public Object getEditedObject() {
		return this.field.listObject;
	}

	@Override
	protected void executeInternal(ISession session) {
		this.field.buildReportLayout(session, this, this.entity, null);
		if(!this.field.isHidden())
			this.field.buildTableLayout(session, this, this.entity);
		// Column-name editing appears for fields that are visible, not derived and not internal,
		// and also whenever a column name is already set, so an existing name can still be edited
		// or cleared.
		if((!this.field.isHidden() && !this.field.isDerived() && !this.field.isInternal()) || !this.field.getColumnName().isEmpty()) {
			session.getConsole().sectionField(AbstractField.COLUMN_NAME_NOTION.singular());
			this.field.getColumnName().buildForEdition(session, this, this.field.context.getEnvironment().getState().isTranslating(), false);
			ClearTranslationAction.buildAction(session, this, this.field.getColumnName());
			this.field.buildHeader(session, this);
		}
		// Thermal and label-sheet options appear only at level 0.
		if(this.level == 0) {
			this.field.buildThermalOptions(session, this, this.entity);
			this.field.buildLabelSheetOptions(session, this, this.entity);
		}
		// Link definitions recurse with level + 1 and stop below 2. Level 0 shows options built at
		// level 1, level 1 shows options built at level 2, and level 2 adds none.
		if(this.field.asLinkField() != null &&
			this.level < 2) {
			session.getConsole().section();
			this.field.asLinkField().getAbstractDefinition().buildOption(session, this, this.level + 1, this.field.asLinkField());
		}
	}

}
