/*
 * Lets the user pick the start and end date fields of a period entity from that entity's linked
 * date fields. It is offered only when there are at least two such fields. When run it builds a
 * start section and an end section; in each, the current choice is marked and the other end is
 * shown as unavailable. Every other field becomes a choose action that points back here. Optional
 * fields follow for boundary inclusion and for the summary of linked forms, then an erase action.
 * The field and action classes in this package all work through getSource.
 */
package net.privoria.a.a.period;

import java.util.ArrayList;

import net.privoria.chart.AbstractForm;
import net.privoria.date.DateField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.IncludedTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class PeriodAction extends BackableAction
{
	public static final Notion periodNotion = PredefinedNotions.PERIOD;

	/**
	 * One topic instance shared by every PeriodAction, built once from the period notion's
	 * singular form.
	 */
	public static final Topic topic = new PeriodTopic(periodNotion.singular());

	private final Entity source;

	public PeriodAction(Action backAction, Entity source)
	{
		super(backAction);
		this.source = source;
	}

	protected Entity getSource()
	{
		return this.source;
	}

	protected Model getContext()
	{
		return this.source.getContext();
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// a period needs two distinct date fields
		if(ForIterable.getSize(this.listPeriods(session)) < 2)
			return false;
		return true;
	}

	protected Iterable listPeriods(ISession session)
	{
		// Rebuilt on every call from the entity's linked fields for this session, copied into a
		// list so that it can be counted and walked more than once.
		ArrayList list = new ArrayList<>();
		ForList.add(list, this.getSource().getLinkedFields(session));
		return list;
	}

	@Override
	protected ITranslation getTitle()
	{
		return periodNotion.singular();
	}

	@Override
	public IIcon getIcon()
	{
		return Icon.SPAN;
	}

	@Override
	protected void executeInternal(ISession session)
	{
		// Start section. The missing-start error below is only a message; the choices are still
		// listed after it.
		session.getConsole().subSection(Translations.subjectObjectSingular(PredefinedNotions.BEGIN, PredefinedNotions.DATE).singular());

		if(this.getSource().getPrimaryField() == null)
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);

		for(DateField item : (Iterable<DateField>)this.listPeriods(session))
		{
			// Fields are compared by identity. Example: with fields A, B and C, start A and end B,
			// this loop shows A as chosen, B as not choosable, and C as a ChooseStartAction.
			if(item == this.getSource().getPrimaryField())
				session.getConsole().textChosen(item);
			else if(item == this.getSource().getSecondaryField())
				session.getConsole().textUnchoosable(item);
			else
				session.getConsole().actionChoose(new ChooseStartAction(this, this, item), item);
		}

		// End section, the mirror image of the start loop: the current end is marked as chosen and
		// the current start is not choosable.
		session.getConsole().subSection(Translations.subjectObjectSingular(PredefinedNotions.END, PredefinedNotions.DATE).singular());

		if(this.getSource().getSecondaryField() == null)
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);

		for(DateField item : (Iterable<DateField>)this.listPeriods(session))
		{
			if(item == this.getSource().getSecondaryField())
				session.getConsole().textChosen(item);
			else if(item == this.getSource().getPrimaryField())
				session.getConsole().textUnchoosable(item);
			else
				session.getConsole().actionChoose(new ChooseEndAction(this, this, item), item);

		}

		// The null check comes first because the precision call needs an end field; the inclusion
		// field depends only on the end's precision.
		if(this.getSource().getSecondaryField() != null && DatePrecision.SECOND.isGreater(this.getSource().getSecondaryField().getMaximumPrecision()))
			session.getConsole().field(this, IncludedTranslation.INSTANCE, new IncludeBoundaryField(this));

		// The summary field is shown only when the entity has linked forms.
		if(this.getSource().hasLinkedForms())
		{
			session.getConsole().sectionField(Translations.xPluralsY(Translations.linkedX(AbstractForm.notion), PredefinedNotions.SUMMARY).singular());
			session.getConsole().field(this, new ConcatenateTranslation(Translations.filterTheXPlural(AbstractForm.notion), Translations.getWithX(Translations.theXSingular(Translations.currentX(PredefinedNotions.DATE)))), new SummaryField(this));
		}

		// Unlike the choose actions, erase gets this action's own back action. The same instance
		// goes in a section and in the action bar, and ErasePeriodAction.canExecute decides
		// whether it is usable.
		final ErasePeriodAction eraseAction = new ErasePeriodAction(this, this.getBackAction());
		session.getConsole().section().actionNotOpenable(eraseAction);
		session.getConsole().actionBar(eraseAction);
	}

	@Override
	public Topic getTopic()
	{
		return topic;
	}
}
