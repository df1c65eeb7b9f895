/*
 * UI action that edits a Notioner's notion on its own page, with a title built from the concept's
 * type and a name notion. Executing it builds a Context with ownPage true and runs the notion's
 * edit form. Only when the action was created translatable does it then run the translation editor
 * too. The concept doubles as the validator the form runs.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.IValidableConcept;

public class EditNotionAction extends BackableAction {

    private final Notioner notioner;

    private final IValidableConcept validableConcept;

    private final boolean noPlural;

    private final boolean translatable;

    private final INotion defaultNotion;

    public EditNotionAction(Action parent, Notioner notioner, IValidableConcept validableConcept, boolean noPlural, boolean translatable, INotion defaultNotion) {
	super(parent);
	this.notioner = notioner;
	this.validableConcept = validableConcept;
	this.noPlural = noPlural;
	this.translatable = translatable;
	this.defaultNotion = defaultNotion;
    }

    @Override
    public Object getEditedObject() {
	return this.notioner;
    }

    @Override
    protected ITranslation getTitle() {
	return Translations.xSingularsY(this.validableConcept.getType(), PredefinedNotions.NAME).singular();
    }

    @Override
    protected void executeInternal(ISession session) {
	Context context = new Context(true, this.noPlural, this.validableConcept, this.translatable, this.defaultNotion);
	// Unlike Notioner's edit overloads, the last flag passed here is true and inputed is false.
	this.notioner.getNotionForEdition().buildForEdition(session, this, session.getLocalization(), context, false, true);
	// Reads the flag back from the context, so it equals the translatable given to the
	// constructor.
	if (context.getTranslatable()) {
	    this.notioner.getNotionForEdition().buildForEditionTranslation(session, this, context);
	}
    }

}
