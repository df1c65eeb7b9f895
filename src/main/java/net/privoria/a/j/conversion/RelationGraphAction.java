/*
 * Turns a link field between a notion and another definition into a new in-between notion: each
 * linked pair becomes one record of it, with a link to each side. buildExplanation counts the
 * pairs once, shows the Notioner's inputs for the new entity and draws a sample graph of the
 * resulting shape. On confirmation RelationPreparation sets leftPlan, rightPlan and newNotion,
 * which executeConfirmed then uses to create and link the records.
 */
package net.privoria.a.j.conversion;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Item;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.graph.DrawNode;
import net.privoria.genuine.graph.Graph;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.ConvertTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class RelationGraphAction extends ConfirmableMiddleAction {

	private final Entity notion;
	private final LinkField source;
	/**
	 * Holds the input for the new notion; it also labels the middle graph nodes and is what
	 * RelationPreparation creates the record from.
	 */
	private final Notioner notioner;
	
	public RelationGraphAction(Action back, Entity notion, LinkField field) {
		super(back);
		this.notion = notion;
		this.source = field;
		this.notioner = new Notioner();
	}

	protected AbstractBinder getItems() {
		return this.getContext().getEnvironment();
	}

	protected Model getContext() {
		return this.notion.getContext();
	}

	protected Entity getNotion() {
		return this.notion;
	}
	
	protected LinkField getSource() {
		return this.source;
	}
	
	protected Notioner getNotioner() {
		return this.notioner;
	}

	@Override
	public boolean canExecute(ISession session) {
		if(this.getSource() == null) {
			return false;
		}
		if(this.getSource().isSameDefinition()) {
			return false;
		}
		if(this.getSource().isCalculatedAlways()) {
			return false;
		}
		return true;
	}

	@Override
	public IIcon getIcon() {
		return Icon.WRENCH;
	}

	@Override
	protected ITranslation getTitle() {
		return ConvertTranslation.INSTANCE;
	}

	@Override
	protected void buildExplanation(ISession session) {
		
		super.buildExplanation(session);

		// Counted on the first draw only and then kept for redraws and for the confirmation
		// message; for example, two items linked to 2 and 3 targets give 5.
		if(this.count == null) {
			this.count = 0;
			for(Item left : (Iterable<Item>)this.getItems().getAllEntities(this.getNotion())) {
				for(Item right : (Iterable<Item>)this.getSource().getCalculatedValues(session, left)) {
					this.count++;
				}
			}
		}

		this.getNotioner().buildForEdition(session, this, false, Translations.newX(Entity.displayNotion).singular());
		
		session.getConsole().subSection(Entity.displayNotion.plural());
		
		float leftPastel = this.getNotion().getPosition();
		float rightPastel = this.getSource().getAbstractDefinition().getPosition();
		// Middle nodes are colored halfway between the two sides; the modulo wraps sums past one,
		// e.g. 0.9 and 1.5 average to 1.2, giving 0.2.
		float newPastel = ((leftPastel + rightPastel) / 2f) % 1;
		
		List list = new ArrayList();
		List left = new ArrayList();
		List mid = new ArrayList();
		List right = new ArrayList();

		// Node counts make the sample show the cardinality: one left node when the source is
		// plural and its other side singular, three middle nodes only when both sides are plural,
		// and one right node when the source is singular and its other side plural.
		int leftCount;
		if(!this.getSource().isSingular() && this.getSource().getOtherField().isSingular()) {
			leftCount = 1;
		} else {
			leftCount = 2;
		}
		for(int i = 0; i < leftCount; i++) {
			DrawNode node = new DrawNode(this.getNotion().getNotionOfSelf().singular());
			node.setPastelRatio(leftPastel);
			list.add(node);
			left.add(node);
		}

		int midCount;
		if(!this.getSource().isSingular() && !this.getSource().getOtherField().isSingular()) {
			midCount = 3;
		} else {
			midCount = 2;
		}
		for(int i = 0; i < midCount; i++) {
			DrawNode node = new DrawNode(this.getNotioner());
			node.setPastelRatio(newPastel);
			list.add(node);
			mid.add(node);
		}
		
		((DrawNode)left.get(0)).addChild((DrawNode)mid.get(0), null);
		// With a plural source the first left node gets two relations; with a singular one each
		// left node gets its own. When both sides are plural, the second left node also gets the
		// third middle node.
		if(!this.getSource().isSingular()) {
			((DrawNode)left.get(0)).addChild((DrawNode)mid.get(1), null);
		} else {
			((DrawNode)left.get(1)).addChild((DrawNode)mid.get(1), null);
		}
		if(!this.getSource().isSingular() && !this.getSource().getOtherField().isSingular()) {
			((DrawNode)left.get(1)).addChild((DrawNode)mid.get(2), null);
		}

		int rightCount;
		if(this.getSource().isSingular() && !this.getSource().getOtherField().isSingular()) {
			rightCount = 1;
		} else {
			rightCount = 2;
		}
		for(int i = 0; i < rightCount; i++) {
			DrawNode node = new DrawNode(this.getSource().singular());
			node.setPastelRatio(rightPastel);
			list.add(node);
			right.add(node);
		}

		((DrawNode)mid.get(0)).addChild((DrawNode)right.get(0), null);
		// Other side singular: each middle node reaches its own right node. Singular source with
		// plural other side: both middle nodes share the only right node. Both plural: the second
		// right node is reached by two middle nodes.
		if(this.getSource().getOtherField().isSingular()) {
			((DrawNode)mid.get(1)).addChild((DrawNode)right.get(1), null);
		} else if(this.getSource().isSingular()) {
			((DrawNode)mid.get(1)).addChild((DrawNode)right.get(0), null);
		} else {
			((DrawNode)mid.get(1)).addChild((DrawNode)right.get(1), null);
			((DrawNode)mid.get(2)).addChild((DrawNode)right.get(1), null);
		}

		Graph.draw(session, true, list, null);
	
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector collector) {
		collector.add(DeleteTranslation.INSTANCE, 1, AbstractField.FIELD_NOTION);
		collector.add(DeleteTranslation.INSTANCE, 1, Translations.linkedX(AbstractField.FIELD_NOTION));
		collector.add(AddTranslation.INSTANCE, 1, Entity.displayNotion);
		collector.add(AddTranslation.INSTANCE, 2, AbstractField.FIELD_NOTION);
		collector.add(DeleteTranslation.INSTANCE, 2, Translations.linkedX(AbstractField.FIELD_NOTION));
		// count is filled in buildExplanation, so the explanation must have been built before this
		// message.
		collector.add(AddTranslation.INSTANCE, this.count, AbstractForm.notion);
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		return true;
	}

	LinkField leftPlan;
	LinkField rightPlan;
	Entity newNotion;
	private Integer count;

	@Override
	protected Action executeConfirmed(ISession session) {

		// Must run before the loop, because it sets newNotion, leftPlan and rightPlan.
		new RelationPreparation(this, session, this.getItems().getQuery()).build();

		for(Item left : (Iterable<Item>)this.getItems().getAllEntities(this.getNotion())) {
			// Each pair from the source's calculated values yields one record whose fields on the
			// new notion point back at the left item and the right item.
			for(Item right : (Iterable<Item>)this.getSource().getCalculatedValues(session, left)) {
				AbstractForm relation = this.getItems().createEntity(session, this.newNotion.getUniqueVariety());
				this.leftPlan.getOtherField().addValue(session, relation, left);
				this.rightPlan.getOtherField().addValue(session, relation, right);
			}
		}

		return this.getBackAction().getBackAction();
	}
	
}
