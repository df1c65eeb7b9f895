/*
 * Lists the picture fields a text form field can point to and lets the user pick one or none.
 * executeInternal writes a no-field entry, then one entry for each picture field returned by the
 * picture module's filter for the scope entity. The selectable entries are ClearFieldChoiceAction
 * and SelectFieldChoiceAction, which write the owner's pathPictureField and use clearAction as
 * their back action.
 */
package net.privoria.form.support;

import net.privoria.a.j.AbstractField;
import net.privoria.option.BackgroundMode;
import net.privoria.picture.PictureFormField;
import net.privoria.picture.PictureType;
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

class FieldChoiceAction extends BackableAction {

	/* PUBLIC */

	@Override
	protected ITranslation getTitle() {

		return AbstractField.howWhat((INotion) PictureType.pictureNotion).singular();

	}

	@Override
	public Object getEditedObject() {

		return PredefinedNotions.PICTURE;

	}

	@Override
	protected void executeInternal(ISession session) {

		// With no field chosen, the no-field entry is shown as the current choice; otherwise it
		// becomes an action that clears the choice.
		if(owner.pathPictureField == null) {
			session.getConsole().textChosen(Translations.noXSingular(PredefinedNotions.FIELD));
		} else {
			session.getConsole().actionChoose(new ClearFieldChoiceAction(this, clearAction), Translations.noXSingular(PredefinedNotions.FIELD));
		}

		for(PictureFormField field : (Iterable<PictureFormField>) owner.getQuery().getPictureModule().getFilter().filter(session, scope)) {
			// The current field is tested first, so it is shown as chosen even when its viewer is
			// not BackgroundMode.NONE; other fields that have a viewer are left out.
			if(field == owner.pathPictureField) {
				session.getConsole().textChosen(field);
			} else if(field.getViewer() != BackgroundMode.NONE) {
				continue;
			} else {
				session.getConsole().actionChoose(new SelectFieldChoiceAction(this, clearAction, field), field);
			}
		}

	}

	@Override
	public Topic getTopic() {

		return Topic.build(PredefinedSentences.SENTENCE8);

	}

	/* PACKAGE */

	FieldChoiceAction(TextFormField aOwner, Action aBackAction, Action aClearAction, Entity aScope) {

		super(aBackAction);

		owner = aOwner;

		clearAction = aClearAction;

		scope = aScope;

	}

	/* DEFAULT */

	final TextFormField owner;

	final Action clearAction;

	final Entity scope;

}
