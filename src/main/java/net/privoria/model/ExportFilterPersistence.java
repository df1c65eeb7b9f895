/*
 * Saves and restores an entity's analysis source and its filter sets as child nodes: at most one
 * analysis_source node and one filter_definition node per filter.
 */
package net.privoria.model;

import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.filter.FilterSet;
import net.privoria.definition.FileDefinition;

class ExportFilterPersistence extends EntityPersistencePart
{

	final Entity owner;

	ExportFilterPersistence(Entity owner)
	{
		super(owner);

		this.owner = owner;
	}

	@Override
	public void save(INodeSaver saver, boolean definition)
	{
		if (owner.lookup != null)
		{
			// A lookup with no definitions is not written, so a later load creates no lookup from
			// it.
			if (!owner.lookup.hasNoDefinitions())
			{
				INodeSaver source = saver.addNode("analysis_source");
				owner.lookup.saveNode(source, definition);
			}
		}

		for (FilterSet filter : (java.util.List<FilterSet>) owner.filters)
		{
			if (definition)
			{
				// In definition mode, filters not yet created are skipped; otherwise every filter
				// is written.
				if (filter.isNotCreated())
					continue;
			}

			INodeSaver node = saver.addNode("filter_definition");
			filter.save(node, definition);
		}
	}

	@Override
	public void load(INodeLoader loader)
	{
		Node source = loader.getNode("analysis_source");
		if (source != null)
		{
			owner.lookup = new FileDefinition();
			// The source context is set before loadNode reads the node.
			owner.lookup.setSource(owner.getContext());
			owner.lookup.loadNode(source);
		}

		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("filter_definition"))
		{
			FilterSet filter = new FilterSet(owner);
			filter.load(node);
			// Loaded filters are appended; the existing list is not cleared first.
			owner.filters.add(filter);
		}
	}

}
