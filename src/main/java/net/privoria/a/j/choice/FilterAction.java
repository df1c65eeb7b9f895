/*
 * Filter screen for a link field, holding the restrictions that decide which entities may be
 * chosen as its values. It draws the relative-filter switch, the allowed values and the variety,
 * then opens UnionAction and ExcludeAction as sub-screens and EraseAllAction as the eraser. Each
 * of these reads and writes the same LinkField through this action's model field.
 */
package net.privoria.a.j.choice;

import net.privoria.chart.AbstractForm;
import net.privoria.conditional.NodeContext;
import net.privoria.a.j.AbstractField;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class FilterAction extends BackableAction {
	final LinkField model;
	final AbstractField filter;
	/**
	 * Entity whose fields the allowed, included and denied values are evaluated against; it is
	 * also searched for relation fields to the model.
	 */
	final net.privoria.model.Entity filterSource;
	FilterAction(LinkField model, Action backAction, AbstractField filter, net.privoria.model.Entity filterSource) {
		super(backAction);
		this.model = model;
		this.filter = filter;
		this.filterSource = filterSource;
	}

	@Override
	protected ITranslation getTitle() {
		// A non-null filter gives the linked-filter title; otherwise the per-form filter title is
		// used.
		if (filter != null) {
			return Translations.linkedX(PredefinedNotions.FILTER).singular();
		}
		return Translations.xPluralsY(AbstractForm.notion, PredefinedNotions.FILTER).singular();
	}

	@Override
	public IIcon getIcon() {
		return Icon.FILTER;
	}

	@Override
	public Object getEditedObject() {
		return model.editAdd;
	}

	@Override
	protected void executeInternal(ISession session) {
		// The relative switch appears when the source has relation fields to the model, or when
		// the switch is already on, so it can still be turned off.
		if (!ForIterable.isEmpty(filterSource.getFieldsOfRelation(session, model, false)) || model.allowedValuesRelative) {
			session.getConsole().field(this, Translations.fromTheXSingular(Translations.currentX(AbstractForm.notion)), new RelativeFilterField(this));
		}
		NodeContext context = new NodeContext(null, filterSource, model);
		model.getAllowedValues().show(session, this, context);
		model.getVariety().buildForView(this, session);
		session.getConsole().section().actionOpenableIconDecoration(new UnionAction(this, this));
		// An error symbol follows the section when the set is non-empty but incomplete; an empty
		// set is never flagged.
		if (!model.getIncludedValues().isEmpty() && !model.getIncludedValues().isComplete()) {
			session.getConsole().symbolError();
		}
		session.getConsole().section().actionOpenableIconDecoration(new ExcludeAction(this, this));
		if (!model.getDeniedValues().isEmpty() && !model.getDeniedValues().isComplete()) {
			session.getConsole().symbolError();
		}
		session.getConsole().actionBar(new EraseAllAction(this, this));
		// Only the top-level screen, with no filter given, links to the other side's filter and
		// prints its details under that button's title.
		if (filter == null && model.getOtherField().hasFilter()) {
			Action action = model.getOtherField().newSectionAction(this, model.getAbstractDefinition(), model);
			session.getConsole().section().actionOpenable(action);
			model.getOtherField().printFilterDetails(session, action.getButtonTitle());
		}
	}

	@Override
	public Topic getTopic() {
		return Topic.build(PredefinedSentences.SENTENCE5);
	}

}
