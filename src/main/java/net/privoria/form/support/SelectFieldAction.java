/*
 * Backable action that lists the date fields a user can pick for the owner's modification-date
 * field. A "no field" entry comes first, then each visible field of the source entity whose
 * primitive belongs to the owner query's date module. The current choice appears as chosen text;
 * other entries become ClearFieldAction or SetFieldAction choices, built with chooseNone as their
 * parent action.
 */
package net.privoria.form.support;

import net.privoria.a.j.AbstractField;
import net.privoria.date.DateField;
import net.privoria.date.DateType;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class SelectFieldAction extends BackableAction {

	final Action chooseNone;
	final Entity source;
	final TextFormField owner;

	SelectFieldAction(TextFormField owner, Action parentAction, Action chooseNone, Entity source) {

		super(parentAction);

		this.chooseNone = chooseNone;
		this.source = source;
		this.owner = owner;

	}

	@Override
	protected ITranslation getTitle() {
		return AbstractField.howWhat((INotion) DateType.DATE).singular();
	}

	@Override
	public Object getEditedObject() {
		return PredefinedNotions.DATE;
	}

	@Override
	protected void executeInternal(ISession session) {

		// The "no field" entry is plain chosen text when nothing is set, and a clear action
		// otherwise.
		if (this.owner.pathModificationDateField == null) {
			session.getConsole().textChosen(Translations.noXSingular(PredefinedNotions.FIELD));
		} else {
			session.getConsole().actionChoose(new ClearFieldAction(this, this.chooseNone), Translations.noXSingular(PredefinedNotions.FIELD));
		}

		for (AbstractField field : this.source.getVisibleFields(session)) {
			AbstractPrimitive primitive = field.getPrimitive();
			if (primitive == null) {
				continue;
			}
			// Only primitives whose calculation is the owner query's date module pass.
			if (primitive.getCalculation() != this.owner.getQuery().getDateModule()) {
				continue;
			}
			// The cast relies on every such primitive being a DateField; any other type throws
			// ClassCastException.
			DateField dateField = (DateField) primitive;
			// Compared by identity, so the current field is marked chosen instead of being offered
			// again.
			if (dateField == this.owner.pathModificationDateField) {
				session.getConsole().textChosen(dateField);
			} else {
				session.getConsole().actionChoose(new SetFieldAction(this, this.chooseNone, dateField), dateField);
			}
		}

	}

	@Override
	public Topic getTopic() {
		return Topic.build(PredefinedSentences.SENTENCE6);
	}

}
