/*
 * Summary settings screen for one field. It shows separation from the previous field, the
 * leading-text action, a begin-text preview quoting the field summary, display options and, where
 * it applies, alignment.
 */
package net.privoria.a.j;

import net.privoria.option.ColumnWidth;
import net.privoria.option.SummarySeparation;
import net.privoria.genuine.ISession;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.TranslationQuoted;
import net.privoria.genuine.translation.world.BeginTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SummaryAction extends BackableAction {

	final AbstractField field;
	final net.privoria.model.Entity entity;
	
	SummaryAction(AbstractField field, Action backAction, net.privoria.model.Entity entity) {
		super(backAction);
		this.field = field;
		this.entity = entity;
	}
	
	@Override
	public IIcon getIcon() {
		return Icon.LIST;
	}

	@Override
	protected ITranslation getTitle() {
		return PredefinedNotions.SUMMARY;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The first visible field has nothing before it, so the separation choice is shown only
		// for later fields.
		if(!this.field.isFirstVisible(session, this.entity))
			this.field.separationPolicy.buildForView(session, this, Enumeration.NO_SECTION, AbstractField.PREVIOUS_TRANSLATION, null, SummarySeparation.SEPARATED, AbstractField.TRANSLATOR);
		
		session.getConsole().sectionSeparated().actionOpenable(new LeadingTextAction(this, this));
		TranslationsList translations = new TranslationsList(BeginTranslation.INSTANCE);
		// Emptiness is tested for the session's localization; an empty summary leaves only the
		// begin translation in the list.
		if(!this.field.summary.isEmpty(session.getLocalization())) {
			translations.add(new TranslationQuoted(this.field.getSummary()));
		}
		translations.buildForView(session);
		
		session.getConsole().sectionSeparated();
		
		this.field.buildDisplayOptions(session, this, this.entity, null);
		
		// ColumnWidth.ALIGNED is passed to the alignment view only when the field is aligned in
		// the summary for this session.
		if(this.field.isAlignedInSummary(session))
			this.field.alignmentPolicy.buildForView(session, this, null, ColumnWidth.ALIGNED);
	}

}
