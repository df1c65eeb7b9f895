package net.privoria.notion.builder;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.Localization;
import net.privoria.linoteforjavafx.TestTerminal;
import net.privoria.model.Entity;

class BinderTemplateTest
{
	/**
	 * Every example and tutorial has a name, and builds named types that each have a variety, so
	 * that records can be added to them.
	 */
	@Test
	void everyTemplateBuildsNamedTypesThatTakeRecords()
	{
		TestTerminal session = new TestTerminal().start();
		for(BinderTemplate source : BinderTemplate.values())
		{
			assertFalse(ForString.isNullOrEmpty(source.getTranslation().translate(Localization.EN)), source.name());
			Model model = new Model(null);
			source.createBuilder(session, model).build();
			for(Entity type : (Iterable<Entity>) model.getModelEntities())
			{
				String name = source + " " + type.translate(Localization.EN);
				assertFalse(type.getNotioner().isEmpty(Localization.EN), name);
				assertFalse(ForIterable.isEmpty(type.getVarieties(session)), name);
			}
		}
	}
}
