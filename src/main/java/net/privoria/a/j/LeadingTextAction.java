/*
 * Edit page for the text printed before a field in its summary: a count of leading spaces, the
 * translatable text and, once text exists, its width. The number inputs write to the
 * SummaryAction's field, and the text editor works on that field's summary.
 */
package net.privoria.a.j;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ClearTranslationAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.BeginTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class LeadingTextAction extends BackableAction {

	final SummaryAction owner;
	
	LeadingTextAction(SummaryAction summaryAction, Action backAction) {
		super(backAction);
		this.owner = summaryAction;
	}

	@Override
	protected ITranslation getTitle() {
		return BeginTranslation.INSTANCE;
	}
	
	@Override
	public Object getEditedObject() {
		return BeginTranslation.INSTANCE;
	}

	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().sectionField(PredefinedNotions.SPACE.plural());
		session.getConsole().field(new SpaceCountField(this, 0), "1");
		
		session.getConsole().sectionField(PredefinedNotions.TEXT);
		// The query environment's translating state is passed as the editor's first flag.
		this.owner.field.summary.buildForEdition(session, this, this.owner.field.getQuery().getEnvironment().getState().isTranslating(), false);
		
		// The width input and the clear action only appear when there is text.
		if(!this.owner.field.summary.isEmpty()) {
			// The text's length in the session's language becomes both the width field's lower
			// bound and the value shown beside it; with seven characters, 7 is shown and a stored
			// width below 7 reads as unset.
			int length = ForString.getLength(this.owner.field.summary.translate(session.getLocalization()));
			session.getConsole().sectionField(Translations.xSingularsY(PredefinedNotions.TEXT, PredefinedNotions.WIDTH).singular());
			session.getConsole().field(new TextWidthField(this, 0, length), String.valueOf(length));
			ClearTranslationAction.buildAction(session, this, this.owner.field.summary);
		}
	}

}
