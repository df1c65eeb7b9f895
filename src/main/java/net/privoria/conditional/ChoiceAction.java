/*
 * Builds one navigation step of a choice path: when run, it extends the path it was given by its
 * link field and asks the owning ChoiceEditor to list the fields of that link's target entity one
 * step deeper. When the link is also a valid final choice, it first offers the link itself for
 * selection. The path and node context handed in are shared with sibling actions, so both are
 * copied before they are changed.
 */
package net.privoria.conditional;

import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class ChoiceAction
	extends BackableAction {

	final AbstractField option;
	final boolean endPoint;
	final Action action2;
	final FieldPath path2;
	final NodeContext filter;
	final int step;

	final ChoiceEditor choiceEditor;

	ChoiceAction(ChoiceEditor choiceEditor, Action action1, AbstractField option, boolean endPoint, Action action2, FieldPath path2, NodeContext filter, int step) {
		super(action1);

		this.choiceEditor = choiceEditor;
		this.option = option;
		this.endPoint = endPoint;
		this.action2 = action2;
		this.path2 = path2;
		this.filter = filter;
		this.step = step;
	}

	@Override
	protected ITranslation getTitle() {
		return this.option;
	}

	@Override
	public IIcon getIcon() {
		return this.option.getIcon();
	}

	@Override
	public Object getEditedObject() {
		return this.option;
	}

	@Override
	protected void executeInternal(ISession session) {
		// An end point is a link that can itself be chosen, so it gets a select action, a heading
		// and a section before the deeper fields.
		boolean modal = this.endPoint;

		if (modal) {
			session.getConsole().actionChoose(
				new ChoiceLinkSelectAction(
					ChoiceAction.this,
					this.action2
				)
			);

			if (this.option.isSingular()) {
				session.getConsole().decoration(LinkField.NOTION.singular());
			} else {
				session.getConsole().decoration(LinkField.NOTION.plural());
			}

			session.getConsole().section();
		}

		// All ChoiceActions made in one presentChoices pass hold the same path object, so adding a
		// step to it directly would leak into their siblings.
		FieldPath path = this.path2.copy();

		FieldCriteria criteria = path.addStep(this.option);

		// With the model enabled, a sorted step keeps only its first value, which turns a
		// multi-valued link into a single value.
		if (this.choiceEditor.getModel().isEnabled()) {
			if (criteria.getSorting() != null) {
				criteria.getSorting().setLimit(1, false);
			}
		}

		Entity entity = this.option.asLinkField().getAbstractDefinition();

		NodeContext nestedFilter = this.filter.copy().push(entity);

		boolean result = this.choiceEditor.presentChoices(
			session,
			this,
			this.action2,
			path,
			nestedFilter,
			entity,
			this.step + 1
		);

		// When the link itself was offered above, an empty deeper list still left a choice, so the
		// "no fields available" text is shown only in the non-modal case.
		if (!modal) {
			if (!result) {
				session.getConsole().textInformation(Translations.quantity0X(Translations.availableX(AbstractField.FIELD_NOTION)));
			}
		}
	}

}
