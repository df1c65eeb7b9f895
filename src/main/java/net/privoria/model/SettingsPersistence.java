package net.privoria.model;

import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.ranking.IndexNotion;
import net.privoria.rule.Rule;

/**
 * Saves and loads the entity's parts, rules and sorts, its default sort and its flags. Parts come
 * after the fields, whose pointers they hold.
 */
class SettingsPersistence extends EntityPersistencePart
{

	final Entity owner;

	SettingsPersistence(Entity owner)
	{
		super(owner);

		this.owner = owner;
	}

	@Override
	public void save(INodeSaver saver, boolean definition)
	{
		owner.sortRoot.save(saver, definition);

		for (EntityType part : (Iterable<EntityType>) owner.parts)
		{
			// Definition saves skip what is not created. Other saves write everything.
			if (definition && part.isNotCreated())
				continue;

			part.save(saver.addNode("part"), definition);
		}

		for (Rule rule : (Iterable<Rule>) owner.rules)
		{
			if (definition && rule.isNotCreated())
				continue;

			rule.save(saver.addNode("rule"), definition);
		}

		for (IndexNotion sort : (Iterable<IndexNotion>) owner.sorts)
		{
			sort.save(saver.addNode("sort"), definition);
		}

		// The default sort is stored as its position among the sorts.
		if (owner.getDefaultSort() != null)
			saver.setInteger("default_sort", owner.sorts.indexOf(owner.getDefaultSort()));

		saver.setBoolean("selectable", owner.isSelectable());
		saver.setBoolean("frozen", owner.frozen);
		saver.setBoolean("exported", owner.exported);
		saver.setBoolean("sorted", owner.sorted);
		saver.setBoolean("has_filter", owner.hasFilter);
	}

	@Override
	public void load(INodeLoader loader)
	{
		// The field settings that FieldPersistence saved with saveDetails or saveSettings, now that
		// every field they may point at is loaded.
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("field"))
		{
			AbstractField field = (AbstractField) node.getOtherPointer();
			if (field != null && field.getPrimitive() != null)
				field.getPrimitive().loadDetails(node);
			else if (field != null && field.getLinkField() != null)
				field.getLinkField().loadSettings(node);
		}

		// The sort root points at the fields too.
		owner.sortRoot.load(loader);

		// Loaded parts, rules and sorts are appended to those already on the entity.
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("part"))
		{
			owner.addPart().load(node);
		}

		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("rule"))
		{
			owner.addRule().load(node);
		}

		int firstSort = owner.sorts.size();
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("sort"))
		{
			owner.addSort().load(node);
		}

		Integer defaultSort = loader.getInteger("default_sort");
		if (defaultSort != null && defaultSort >= 0 && firstSort + defaultSort < owner.sorts.size())
			owner.setDefaultSort((IndexNotion) owner.sorts.get(firstSort + defaultSort));

		owner.setSelectable(loader.getBooleanOrFalse("selectable"));
		owner.frozen = loader.getBooleanOrFalse("frozen");
		owner.exported = loader.getBooleanOrFalse("exported");
		owner.sorted = loader.getBooleanOrFalse("sorted");
		owner.hasFilter = loader.getBooleanOrFalse("has_filter");
	}

}
