/*
 * Defines a task record with a due date, name, progress and priority, plus a red fill on the due
 * date. The fill applies when the due date is on or before now and progress is not id 3. Sort
 * directions are set on the record's sort root. After finish, ten sample tasks are created only
 * when a data source exists.
 */
package net.privoria.demo;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.AbstractField;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.EnumerationKind;
import net.privoria.attribute.kind.bool.ComparisonOperator;
import net.privoria.attribute.kind.variant.OperatorCondition;
import net.privoria.attribute.kind.variant.PreciseDateComparison;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.option.SliderType;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.TaskNotion;
import net.privoria.genuine.ui.BackgroundFillPolicy;

public class TaskDemoData extends AbstractBuilder {

	public TaskDemoData(ISession session, Model model) {
		super(session, model);
	}

	@Override
	protected void populate() {
		Entity taskEntity = this.createRecordWithoutTable(TaskNotion.INSTANCE);

		this.setCurrentRecord(taskEntity);

		DateField dueDateField = (DateField) this.createItemFrom(DateKind.DAY, new Notion("due date", "\u00e9ch\u00e9ance", Notion.FRGender.FEMININE));
		dueDateField.setFormOnly();
		TextFormField nameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		ChoiceFormField progressField = (ChoiceFormField) this.createItemFromDefinition(EnumerationKind.PROGRESS);
		progressField.setEverywhere();
		progressField.withSlider(SliderType.NORMAL);
		ChoiceFormField priorityField = (ChoiceFormField) this.createItemFromDefinition(EnumerationKind.PRIORITY);
		priorityField.withSlider(SliderType.NORMAL);
        taskEntity.getSortRoot().setSortDirection(this.getSession(), 3, 0);
		taskEntity.getSortRoot().setSortDirection(this.getSession(), 3, 0);
        taskEntity.getSortRoot().setSortDirection(this.getSession(), 2, 1);

        dueDateField.setBackgroundFill(BackgroundFillPolicy.RED);
		// colored while the due date is reached and the task is not done
		OperatorCondition dueDateCondition = this.createAndNode(dueDateField.getColorer());
		// The left side is the task's own due date, and the right side is the current date, set
		// below.
		PreciseDateComparison dueDateComparison = this.createDateComparisonNode(dueDateCondition.addTerm(), ComparisonOperator.LESS_OR_EQUAL);
		this.createPathNode(dueDateComparison.getLeft(), new AbstractField[] { dueDateField });
		this.createNowNode(dueDateComparison.getRight());
		// The negated check excludes tasks whose progress equals enumeration id 3, so those stay
		// uncolored even when they are overdue.
		this.createSameEnumerationNode(this.createNotNode(dueDateCondition.addTerm()).getOperand(), 3L, new AbstractField[] { progressField });
		this.finish();

		if (this.getDataSource() == null) {
			return;
		}

		for (int i = 0; i < 10; i++) {
			AbstractForm taskEntityi = this.getDataSource().createEntity(this.getSession(), taskEntity.getUniqueVariety());
			// Task i is due 1 + i days after the current date, so task 0 is due tomorrow and task
			// 9 in ten days. The fill condition is therefore false for every sample task at
			// creation time.
			PreciseDate localDate = new PreciseDate(this.getSession().getDateManager().getCurrentDate().getTime() + ForDate.getDaysTime(1 + i), DatePrecision.DAY);
			dueDateField.storeValue(this.getSession(), taskEntityi, localDate);
			// Names are the localized task notion followed by 1 + i, giving suffixes 1 to 10.
			nameField.storeValue(this.getSession(), (Item) taskEntityi, PredefinedNotions.TASK.translate(this.getLocalization()) + " " + (1 + i));
			// Because of precedence this is 1 + (i % size), which cycles through ids 1 to size;
			// with three items, i = 5 gives 1 + 2 = 3.
			progressField.setItem(this.getSession(), taskEntityi, 1 + i % ForIterable.getSize(progressField.getCreatedItems()));
			priorityField.setItem(this.getSession(), taskEntityi, 1 + i % ForIterable.getSize(priorityField.getCreatedItems()));
		}
	}

}
