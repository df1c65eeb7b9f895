/*
 * Builder that carries out RelinkAction. It adds one link from the first link's definition to the
 * second's, with the other sides' singularity carried over, and names both ends crosswise. It then
 * marks the source entity deleted and calls finish. Only after that does it copy every pair of
 * values into the new link. The owner's first and second links must both be set.
 */
package net.privoria.a.a.period;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.chart.Entity;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.genuine.ISession;

class RelinkExecution extends AbstractBuilder
{
	final RelinkAction owner;

	RelinkExecution(RelinkAction owner, ISession session, Model data)
	{
		super(session, data);
		this.owner = owner;
	}

	@Override
	protected void populate()
	{
		// The new link starts from the record that the first link's definition describes.
		this.setCurrentRecord(this.owner.first.getAbstractDefinition());
		// The singular flags come from the other side of each old link, so the new link keeps the
		// cardinality that each record had toward the entity.
		final LinkField target = this.addLink(this.owner.second.getAbstractDefinition(), this.owner.first.getOtherField().isSingular(), this.owner.second.getOtherField().isSingular(), ConflictPolicy.IGNORE);
		// Names are crossed: the target end takes the second link's notion and its opposite end
		// takes the first's.
		target.setNotion(this.owner.second.getNotioner().getNotion());
		target.getOtherField().setNotion(this.owner.first.getNotioner().getNotion());

		this.owner.getSource().getContent().setValue(this.getSession(), State.DELETED);
		// The value copy below runs after finish, so the new link is already in place when values
		// are added.
		this.finish();

		// link every pair of values previously held by each record
		for(Entity item : (Iterable<Entity>)this.getDataSource().getVisibleEntities(this.owner.getSource()))
			for(Entity from : (Iterable<Entity>)this.owner.first.getOrderedValues(item))
				for(Entity to : (Iterable<Entity>)this.owner.second.getOrderedValues(item))
					target.addValue(this.getSession(), from, to);
	}
}
