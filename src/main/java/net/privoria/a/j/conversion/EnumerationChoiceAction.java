/*
 * Choice action for the enumeration module that previews the selected option as a list of its
 * cases.
 */
package net.privoria.a.j.conversion;

import net.privoria.model.Entity;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class EnumerationChoiceAction extends ChoiceAction {

	public EnumerationChoiceAction(Action parentAction, Entity entity) {
		super(parentAction, entity, entity.getContext().getEnumerationModule());
	}
	
	@Override
	protected void buildExample(ISession session) {
		// Nothing is shown until an option is selected.
		if (getSelected() != null) {
			// The selection creates a field for the current field's context, with null as the last
			// argument. The cast relies on that item being a ChoiceFormField.
			ChoiceFormField field = (ChoiceFormField) getSelected().createItem(session, getField().getContext(), getField(), null);
			
			// The heading counts the ordered cases. getOrdered is called again for the loop below.
			session.getConsole().sectionField(Translations.quantityX(field.getOrdered(session).getItems(), ChoiceItem.caseNotion));
			session.getConsole().textNormal();
			for (ChoiceItem choiceItem : (Iterable<ChoiceItem>) field.getOrdered(session).getItems()) {
				choiceItem.showEmphasized(session, true);
			}
		}
	}

}
