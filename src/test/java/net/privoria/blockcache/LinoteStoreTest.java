package net.privoria.blockcache;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.privoria.a.j.AbstractField;
import net.privoria.chart.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.node.Node;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.notion.builder.TitleSource;

class LinoteStoreTest
{
	/**
	 * The report tour holds types linked both ways, formulas and calculated links: closed and
	 * opened again, the binder has the same records, values and links, each link joined to its
	 * other end.
	 */
	@Test
	void aClosedBinderOpensWithTheSameRecordsValuesAndLinks()
	{
		assertKept(TitleSource.TOUR_REPORT, LinoteStoreTest::records);
	}

	/**
	 * The tasks example sorts its type on several fields and colours the due date on a condition
	 * over a later field: each type reads back as it was saved.
	 */
	@Test
	void aClosedBinderOpensWithTheSameTypes()
	{
		assertKept(TitleSource.TASKS, LinoteStoreTest::types);
	}

	private static void assertKept(TitleSource source, BiFunction<ISession, LinoteStore, String> describe)
	{
		TestTerminal session = new TestTerminal().start();
		ILocalFolder folder = session.getFolderManager().getLocalFolder();
		LinoteStore store = LinoteStore.create(session, false);
		String name = store.getLabel();
		try
		{
			source.createBuilder(session, store.getQuery()).build();
			String saved = describe.apply(session, store);
			store.close2();

			store = LinoteStore.open(folder.getBlockPersistence(name), name);
			store.openForEdit(session);
			assertEquals(saved, describe.apply(session, store));
		}
		finally
		{
			store.close2();
			folder.delete(name, false, false);
		}
	}

	private static String types(ISession session, LinoteStore store)
	{
		StringBuilder text = new StringBuilder();
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) store.getQuery().getItems3())
		{
			Node node = store.getQuery().createNode();
			for(int i = 0; i < net.privoria.model.Entity.fixedVarietyCount; i++)
			{
				type.getPersistence(i).save(node, false);
			}
			node.save("\n", text);
		}
		return text.toString();
	}

	private static String records(ISession session, LinoteStore store)
	{
		StringBuilder text = new StringBuilder();
		for(net.privoria.model.Entity type : (Iterable<net.privoria.model.Entity>) store.getQuery().getItems3())
		{
			text.append(type.translate(session.getLocalization())).append(":\n");
			for(Entity record : (Iterable<Entity>) store.getAllEntities(type))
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
