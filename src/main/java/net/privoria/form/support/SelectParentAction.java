/*
 * Backable action that lists candidate parents for the owner: each singular link field of the
 * source entity, shown as a subsection, with the items the text module's filter returns for that
 * link's definition. A "no field" entry comes first. The current link and item pair appears as
 * chosen text; other entries become ClearParentAction or SetParentAction choices, built with
 * chooseNone as their parent action.
 */
package net.privoria.form.support;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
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

class SelectParentAction extends BackableAction {

	final Action chooseNone;
	final Entity source;
	final TextFormField owner;

	SelectParentAction(TextFormField owner, Action parentAction, Action chooseNone, Entity source) {

		super(parentAction);

		this.chooseNone = chooseNone;
		this.source = source;
		this.owner = owner;

	}

	@Override
	protected ITranslation getTitle() {
		return AbstractField.howWhat((INotion) PredefinedNotions.PARENT).singular();
	}

	@Override
	public Object getEditedObject() {
		return PredefinedNotions.PARENT;
	}

	@Override
	protected void executeInternal(ISession session) {

		// Only pathParentField is tested here, while an item counts as chosen only when
		// pathParentStringField matches too.
		if (this.owner.pathParentField == null) {
			session.getConsole().textChosen(Translations.noXSingular(PredefinedNotions.FIELD));
		} else {
			session.getConsole().actionChoose(new ClearParentAction(this, this.chooseNone), Translations.noXSingular(PredefinedNotions.FIELD));
		}

		for (AbstractField field : this.source.getVisibleFields(session)) {
			LinkField link = field.asLinkField();
			if (link == null) {
				continue;
			}
			// Only singular links are listed; multi-valued ones are skipped.
			if (!link.isSingular()) {
				continue;
			}
			session.getConsole().subSection(link);

			// The filter result is cast to TextFormField items without a check.
			for (TextFormField item : (Iterable<TextFormField>) this.owner.getQuery().getTextModule().getFilter().filter(session, link.getAbstractDefinition())) {
				// Both link and item must be the current ones by identity; the same item under
				// another link is still offered.
				if (link == this.owner.pathParentField && item == this.owner.pathParentStringField) {
					session.getConsole().textChosen(item);
				} else {
					session.getConsole().actionChoose(new SetParentAction(this, this.chooseNone, link, item), item);
				}
			}
		}

	}

	@Override
	public Topic getTopic() {
		return Topic.build(PredefinedSentences.SENTENCE7);
	}

}
