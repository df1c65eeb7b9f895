/*
 * Reshapes the schema for RelationGraphAction: creates the new notion, adds a link to it from each
 * side of the converted field and stores both in the owner. The left link takes the source's
 * singularity and the right link the other side's, with the empty policies crossed between them.
 * The new notion's own link fields get the DELETE empty policy, and the source field is replaced
 * by leftPlan.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.DeletionPolicy;
import net.privoria.option.ConflictPolicy;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;

class RelationPreparation extends AbstractBuilder {

	final RelationGraphAction owner;
	
	RelationPreparation(RelationGraphAction owner, ISession session, Model model) {
		super(session, model);
		this.owner = owner;
	}
	
	@Override
	protected void populate() {
		
		this.owner.newNotion = this.createRecord(this.owner.getNotioner());

		// The current record is switched before each addLink, first to the notion and then to the
		// source's definition.
		this.setCurrentRecord(this.owner.getNotion());
		this.owner.leftPlan = this.addLink(this.owner.newNotion, this.owner.getSource().isSingular(), true, this.owner.getSource().getOtherField().getEmptyPolicy());
		this.owner.leftPlan.setEmptyPolicy(this.owner.getSource().getEmptyPolicy());

		this.setCurrentRecord(this.owner.getSource().getAbstractDefinition());
		this.owner.rightPlan = this.addLink(this.owner.newNotion, this.owner.getSource().getOtherField().isSingular(), true, this.owner.getSource().getEmptyPolicy());
		this.owner.rightPlan.setEmptyPolicy(this.owner.getSource().getOtherField().getEmptyPolicy());

		this.owner.leftPlan.getOtherField().setEmptyPolicy(ConflictPolicy.DELETE);
		this.owner.rightPlan.getOtherField().setEmptyPolicy(ConflictPolicy.DELETE);
		this.owner.newNotion.setDeletionPolicy(DeletionPolicy.ONE_MISSING);

		this.removeItem(this.owner.getNotion(), this.owner.getSource(), this.owner.leftPlan);
		
	}

}
