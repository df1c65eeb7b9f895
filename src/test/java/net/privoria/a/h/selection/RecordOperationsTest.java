package net.privoria.a.h.selection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.linoteforjavafx.WorkingFolderTest;

/**
 * Records of a list changed together, copied, compared, reordered and followed through their
 * history, as a user does it.
 */
class RecordOperationsTest extends WorkingFolderTest
{
	/** A check box of a selection list. */
	static final String CHECK = "net.privoria.genuine.ui.Console$1";

	@Test
	void chosenRecordsAreChangedTogetherCopiedComparedReorderedAndTheirChangesKept()
	{
		// The tasks example: task n is due n days from now.
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Tasks").click(CONFIRM).click("EmbeddedRecordListAction", "Tasks");
		long third = day("task 3");
		// Tasks 1 and 2 chosen (the others dropped by inverting), their due date two days on.
		this.terminal.click("ListMenuAction").click("RecordModifyAction").click("BulkFilterAction").click(CHECK, "task 1\n").click(CHECK, "task 2\n");
		this.terminal.click("ToggleFilterItemsAction").click("RecordModifyAction").click("ValueAdjustField", "Due date").click("DateAdjustAction");
		this.terminal.numberFields.get(0).getNumberField().setValue(2.0);
		this.terminal.reexecuteActionIfNone();
		this.terminal.click(CONFIRM, "CONFIRM");
		assertEquals(third, day("task 1"));
		assertEquals(third, day("task 3"));

		// A copy of task 3, then task 1 compared with task 2 field by field.
		this.terminal.click("ListMenuAction").click("RecordCopyAction").click(CHECK, "task 3\n").click(CONFIRM, "CONFIRM").click("EmbeddedRecordListAction", "Tasks");
		assertEquals(11, names().size());
		assertEquals(2, Collections.frequency(names(), "task 3"));
		this.terminal.click("ItemAction", "task 1\n").click("RecordMenu").click("CompareAction").click("CompareResultAction", "task 2\n");
		assertTrue(this.terminal.text.toString().contains("Name\ntask 1\n|\ntask 2\n"), this.terminal.text.toString());

		// A renamed record keeps its former name in its history and comes first among the changes.
		this.terminal.click("ItemAction", "task 1\n").click("EntityPage", "Name").click(EDIT);
		this.terminal.type("first task");
		this.terminal.reexecuteActionIfNone();
		this.terminal.click("RecordMenu").click("OpenHistoryAction");
		String history = this.terminal.text.toString();
		assertTrue(history.contains("Name\nfirst task\n") && history.contains("Name\ntask 1\n"), history);
		this.terminal.click("BrowseMenuAction").click("ChangesAction");
		assertTrue(this.terminal.labels.get(this.terminal.names().indexOf("ItemAction")).contains("first task\n"), this.terminal.labels.toString());

		// In the user's order, a reordered record goes after the others.
		this.terminal.click("SettingsAction", "Settings").click("net.privoria.a.e.action.ItemAction", "Task").click("SortAction", "Sort order");
		this.terminal.click("net.privoria.genuine.ordered.Ordered$1", "User order").click("net.privoria.genuine.ordered.Ordered$2").click("MoveTopAction");
		this.terminal.click("EmbeddedRecordListAction", "Tasks").click("ListMenuAction").click("RecordReorderAction").click(CHECK, "task 2\n").click(CONFIRM, "CONFIRM");
		assertEquals("[first task, task 3, task 4, task 5, task 6, task 7, task 8, task 9, task 10, task 3, task 2]", names().toString());
	}

	@Test
	void aLinkTakesAnExistingRecordAndTheRecordsSharingItsLinksAreFound()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Fields").click(CONFIRM).click("ItemAction", "Check").click("EntityPage", "(n..n)");
		// The chooser of the many-to-many link, below its page: L3 joins L2.
		this.terminal.clickLast("ChooseWithFilterAction", "").click("SelectEntityAction", "L3");
		assertTrue(this.terminal.text.toString().contains("2 linked forms (n..n)"), this.terminal.text.toString());

		// A copy shares both; its page finds the record linked to them all.
		this.terminal.click("CopyEntityAction").click(CONFIRM, "CONFIRM").click("EntityPage", "(n..n)").click("CompareSharedLinksAction");
		assertTrue(this.terminal.labels.toString().contains("1 with the same linked forms (n..n)"), this.terminal.labels.toString());
		this.terminal.click("ChooseOtherAction");
		assertEquals(1, items().size(), items().toString());
		assertTrue(items().get(0).startsWith("Check\n"), items().toString());
	}

	/**
	 * Many forms share a linked form (n..n): L2, linked to Check, is offered to a new form changed
	 * on its own, and linked to it.
	 */
	@Test
	void aLinkedFormOfAnotherRecordIsAddedToTheChosenOnes()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Fields").click(CONFIRM).click("EmbeddedRecordListAction", "Example forms").click("ChooseEmbeddedEntityAction");
		this.terminal.click("EmbeddedRecordListAction", "Example forms").click("ListMenuAction").click("RecordModifyAction").click("BulkFilterAction").click(CHECK, "Example form\n");
		this.terminal.click("ToggleFilterItemsAction").click("RecordModifyAction").click("ValueAdjustField", "(n..n)").click("NodeAddAction").click("ChooseNodeAction", "L2").click(CONFIRM, "CONFIRM");
		this.terminal.click("EmbeddedRecordListAction", "Example forms").click("ItemAction", "Example form\n");
		assertTrue(this.terminal.text.toString().contains("Many forms for many linked forms\nL2\n"), this.terminal.text.toString());
	}

	/** The list shown, as the program holds it. */
	private RecordListAction list()
	{
		return ((RecordListFilterAction) this.terminal.find("RecordListFilterAction")).parent;
	}

	private List<Object> values(String fieldName)
	{
		return FilterSortSearchTest.values(this.terminal, list(), fieldName);
	}

	private List<Object> names()
	{
		return values("name");
	}

	/** The day a listed task is due. */
	private long day(String name)
	{
		PreciseDate date = (PreciseDate) values("due date").get(names().indexOf(name));
		return this.terminal.getDateManager().getAbsoluteTime(date, DatePrecision.DAY);
	}

	/** The texts of the records listed on the newest page. */
	private List<String> items()
	{
		List<String> items = new ArrayList<>();
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.actions.get(i) instanceof ItemAction)
			{
				if(this.terminal.labels.get(i).isEmpty())
				{
					items.clear();
				}
				else
				{
					items.add(this.terminal.labels.get(i));
				}
			}
		}
		return items;
	}

	/**
	 * A book's shelves are calculated on demand from the shelves whose name contains Kitchen: the
	 * shelf it already holds still matches, so calculating keeps it and adds the other one.
	 */
	@Test
	void calculatingALinkOnDemandKeepsTheLinksThatStillMatchItsFilter()
	{
		this.terminal.click("AddSolutionAction").type("shelves job").click(CONFIRM).click("SettingsAction", "Settings").click("AddAction");
		this.terminal.type("Book", "Books").click(CONFIRM).click("AddMenuAction").click("LinkAction", "Linked forms").type("Shelf", "Shelves").click(CONFIRM);
		this.terminal.click("net.privoria.a.j.conversion.EditAction", "Shelves").click("FilterAction").clickLast("net.privoria.a.l.calcaction.CalculationAction", "Condition");
		this.terminal.click("TermChooseAction", "Contains text").click("TermEditAction").click("TermChooseAction", "Field from the current form").click("ChoiceSelectAction", "Name");
		this.terminal.clickLast("TermEditAction", "").click("TermChooseAction", "Constant value").type("Kitchen");
		this.terminal.click("net.privoria.a.j.conversion.EditAction", "Shelves").click("net.privoria.a.j.choice.CalculationAction").click("OnDemandCalculationAction");
		for(String shelf : new String[] {"Kitchen left", "Kitchen right", "Attic"})
		{
			this.terminal.click("EmbeddedRecordListAction", "Shelves").click("ChooseEmbeddedEntityAction").click("EntityPage", "Name").click(EDIT).type(shelf);
		}
		this.terminal.click("EmbeddedRecordListAction", "Books").click("ChooseEmbeddedEntityAction").click("EntityPage", "Name").click(EDIT).type("Dune");
		this.terminal.click("EntityPage", "Shelves").click("ChooseWithFilterAction").click("SelectEntityAction", "Kitchen left");

		this.terminal.click("EntityPage", "Shelves").click("CalculateRecordLinksAction");
		assertTrue(this.terminal.text.toString().contains("Shelves\nKitchen left\nKitchen right\n"), this.terminal.text.toString());
	}

	/**
	 * In the varieties tutorial a person's father is a man: choosing Cain's father offers Adam,
	 * not Eve.
	 */
	@Test
	void aFatherIsChosenAmongTheMen()
	{
		this.terminal.click("AddSolutionAction").click("TemplateAction", "Varieties").click(CONFIRM, "Add").click("EmbeddedRecordListAction", "Persons");
		// A new person is a man unless the woman variety is picked.
		for(String name : new String[] { "Adam", "Eve", "Cain" })
		{
			this.terminal.click("ChooseEmbeddedEntityAction");
			if(name.equals("Eve"))
			{
				this.terminal.click("SelectAddCandidateAction", "Woman");
			}
			this.terminal.click(CONFIRM, "Add").click("EntityPage", "Last name").click(EDIT).type(name);
			this.terminal.reexecuteActionIfNone();
		}
		// Cain's family, then the chooser of his father, below its page.
		this.terminal.click("BulkAction").click("EntityPage", "Father").clickLast("ChooseWithFilterAction", "");
		List<String> offered = new ArrayList<>();
		for(int i = 0; i < this.terminal.actions.size(); i++)
		{
			if(this.terminal.actions.get(i) instanceof SelectEntityAction)
			{
				// the text under its icon
				String label = this.terminal.labels.get(i);
				offered.add(label.substring(label.indexOf('\n') + 1).strip());
			}
		}
		assertEquals(List.of("ADAM"), offered);
	}
}
