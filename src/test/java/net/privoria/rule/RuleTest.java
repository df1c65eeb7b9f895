/*
 * Builds the shop template into a new binder store and empties the paid field of each record of
 * each type that has rules. It then checks each of those records and counts those whose global
 * message reads payable. The binder is closed and deleted whether or not the assertion passes.
 */
package net.privoria.rule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.privoria.a.j.AbstractField;
import net.privoria.blockcache.LinoteStore;
import net.privoria.chart.ClassStack;
import net.privoria.chart.EntityMessageCollector;
import net.privoria.genuine.message.Message;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.model.Entity;
import net.privoria.notion.builder.BinderTemplate;

class RuleTest
{
	/**
	 * The shop example's invoices have rules: with no invoice paid, the one shipped is reported
	 * payable, and no other.
	 */
	@Test
	void aRuleWhoseConditionHoldsReportsItsMessage()
	{
		TestTerminal session = new TestTerminal().start();
		LinoteStore store = LinoteStore.create(session, false);
		try
		{
			BinderTemplate.SHOP.createBuilder(session, store.getQuery()).build();
			int payable = 0;
			for(Entity type : (Iterable<Entity>) store.getQuery().getModelEntities())
			{
				if(type.getRules().isEmpty())
				{
					continue;
				}
				for(net.privoria.chart.Entity invoice : (Iterable<net.privoria.chart.Entity>) store.getAllEntities(type))
				{
					for(AbstractField field : type.getFieldList())
					{
						// The field is found by its translated name in the session's localization,
						// so it must read exactly paid.
						if(field.translate(session.getLocalization()).equals("paid"))
						{
							// Storing null empties the value, so no invoice is counted as paid.
							field.getPrimitive().storeValue(session, invoice, null);
						}
					}
					EntityMessageCollector messages = new EntityMessageCollector();
					messages.check(session, invoice, ClassStack.create());
					Message message = messages.getGlobalMessage();
					if(message != null && message.getTranslation().translate(session.getLocalization()).equals("payable"))
					{
						payable++;
					}
				}
			}
			assertEquals(1, payable);
		}
		finally
		{
			// The binder is closed first, then removed from the local folder under its label.
			store.closeBinder();
			session.getFolderManager().getLocalFolder().delete(store.getLabel(), false, false);
		}
	}
}
