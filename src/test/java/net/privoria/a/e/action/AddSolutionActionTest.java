package net.privoria.a.e.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.privoria.a.j.AbstractField;
import net.privoria.binder.AbstractBinder;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.linoteforjavafx.WorkingFolderTest;
import net.privoria.notion.builder.BinderTemplate;

class AddSolutionActionTest extends WorkingFolderTest
{
	/**
	 * A binder added from the tasks example is listed, renamed, opened again with its ten sample
	 * tasks, and deleted.
	 */
	@Test
	void aBinderAddedFromAnExampleIsRenamedReopenedWithItsRecordsAndDeleted()
	{
		TestTerminal terminal = add(BinderTemplate.TASKS);
		terminal.click("BinderMenuAction").click("FolderInformationAction").click("RenameFileAction");
		terminal.type("binders job");
		terminal.confirm();

		terminal.setUserClick(listed(terminal, "binders job.gnbp"));
		terminal.click("EmbeddedRecordListAction");
		assertEquals(10, terminal.names().stream().filter("ItemAction"::equals).count());
		assertTrue(terminal.text.toString().contains("task 10"), terminal.text.toString());

		terminal.click("BackMiddleAction").click("FolderMenuAction").click("DeleteFolderAction");
		FileDeleteAction delete = (FileDeleteAction) terminal.find("FileDeleteAction");
		// What ticking the binder's box does: it is selected, and the page shown again.
		delete.selectedNames.add("binders job.gnbp");
		terminal.setUserClick(delete);
		terminal.confirm();
		assertEquals(null, listed(terminal, "binders job.gnbp"));
	}

	/**
	 * Every example binder, closed and opened again from the list, then changed (its name, a sort
	 * of each type) and saved, opened again and after a restart, has the same types, fields,
	 * settings, formulas, records, values and links, each link joined to its other end.
	 */
	@ParameterizedTest
	@EnumSource(BinderTemplate.class)
	void anExampleBinderKeepsEverythingThroughSavesAndARestart(BinderTemplate template)
	{
		TestTerminal terminal = add(template);
		AbstractBinder binder = shown(terminal);
		String name = binder.getLabel();
		String saved = describe(terminal, binder);
		binder = reopen(terminal, name);
		assertEquals(saved, describe(terminal, binder));

		binder.getState().setName(terminal.getLocalization(), new Translation("renamed", "renommé"));
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) binder.getQuery().getModelEntities())
		{
			type.getSortRoot().setSortDirection(terminal, 1, 1);
		}
		// As the settings page does on leaving it.
		binder.refreshIfEditable(terminal);
		saved = describe(terminal, binder);
		assertEquals(saved, describe(terminal, reopen(terminal, name)));

		terminal.click("BackMiddleAction");
		terminal = new TestTerminal().start();
		assertEquals(saved, describe(terminal, reopen(terminal, name)));
		terminal.click("BackMiddleAction");
	}

	/** The shops example's binder page lists its shops, on which its invoices depend. */
	@Test
	void theShopsExampleListsItsShops()
	{
		TestTerminal terminal = add(BinderTemplate.SHOP);
		assertTrue(terminal.labels.contains("Shops\n"), terminal.labels.toString());
	}

	/** Adds a binder from that example; its page is shown. */
	private static TestTerminal add(BinderTemplate template)
	{
		TestTerminal terminal = new TestTerminal().start().click("AddSolutionAction");
		for(Action action : terminal.actions)
		{
			if(action instanceof TemplateAction && ((TemplateAction) action).template == template)
			{
				terminal.setUserClick(action);
				break;
			}
		}
		terminal.confirm();
		return terminal;
	}

	/** Goes back to the binders' list, if need be, and opens that binder file from it. */
	private static AbstractBinder reopen(TestTerminal terminal, String fileName)
	{
		if(listed(terminal, fileName) == null)
		{
			terminal.click("BackMiddleAction");
		}
		terminal.setUserClick(listed(terminal, fileName));
		return shown(terminal);
	}

	private static AbstractBinder shown(TestTerminal terminal)
	{
		return ((SettingsAction) terminal.find("SettingsAction")).getForm();
	}

	/** The home page's entry of that binder file, or null. */
	static Action listed(TestTerminal terminal, String fileName)
	{
		for(Action action : terminal.actions)
		{
			if(action instanceof SelectSolutionAction && ((SelectSolutionAction) action).item.getName().equals(fileName))
			{
				return action;
			}
		}
		return null;
	}

	/**
	 * Each type as it is saved, then its records' values and links. The first reading of a file
	 * fills a field's empty column name from its summary (files from before column names), so
	 * column names are left out.
	 */
	private static String describe(ISession session, AbstractBinder binder)
	{
		StringBuilder text = new StringBuilder();
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) binder.getQuery().getModelEntities())
		{
			Node node = binder.getQuery().createNode();
			for(int i = 0; i < net.privoria.model.Entity.fixedVarietyCount; i++)
			{
				type.getPersistence(i).save(node, false);
			}
			StringBuilder saved = new StringBuilder();
			node.save("\n", saved);
			text.append(saved.toString().replaceAll("\\s+columnName\\([^()]*\\)", "")).append('\n');
			for(Entity record : (Iterable<Entity>) binder.getAllEntities(type))
			{
				for(AbstractField field : type.getFieldList())
				{
					text.append(' ').append(field.translate(session.getLocalization())).append('=');
					if(field.getPrimitive() != null)
					{
						text.append(field.getPrimitive().getText(session, record));
					}
					else if(field.getLinkField() != null)
					{
						for(Entity linked : (Iterable<Entity>) field.getLinkField().getCalculatedValues(session, record))
						{
							text.append(linked.getId()).append(',');
						}
						text.append(field.getLinkField().getOtherField().translate(session.getLocalization()));
					}
				}
				text.append('\n');
			}
		}
		return text.toString();
	}
}
