/*
 * Holds a set of chosen entity types and evaluates to true when the node at the top of the
 * evaluation context has one of them as its type. displayDetail builds one check box per variety.
 * Each check box reads and writes the same set that evaluate tests, that displayValue lists and
 * that save writes out. load adds saved types onto whatever the set already holds. hasValue turns
 * true once at least one type is chosen.
 */
package net.privoria.attribute.kind.variant;

import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.a.j.ComputationContext;
import net.privoria.chart.Item;
import net.privoria.conditional.AbstractField;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.BooleanField;

/**
 * True when the current form has one of the chosen varieties.
 */
public class SameSubtypeType extends AbstractField {

	public static final ITranslation title = Translations.xEqual(PredefinedNotions.VARIETY);

	public static final Serial serial = new Serial("same_subtype");

	/**
	 * Insertion order is the order save writes them in.
	 */
	final Set subtypes = new LinkedHashSet();

	public SameSubtypeType(ComputationContext context) {
		super(serial, context);
	}

	public void addSubtype(EntityType subtype) {
		// The set ignores duplicates, so adding a type that is already chosen keeps its single
		// entry at its first position.
		this.subtypes.add(subtype);
	}

	@Override
	public ITranslation getTermTitle() {
		return title;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE145;
	}

	/**
	 * One check box per variety of the current form's type; checked means chosen.
	 */
	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		session.getConsole().subSection(PredefinedNotions.VARIETY.plural());
		// The choices are the VARIETY parts of the notion that peekNotion(0) returns, so only
		// varieties of that notion can be ticked here.
		for (final EntityType variety : context.peekNotion(0).getPartsOfKind(ElementKind.VARIETY)) {
			session.getConsole().field(action, variety, new BooleanField() {
				@Override
				public boolean getValue() {
					return SameSubtypeType.this.subtypes.contains(variety);
				}
				@Override
				public void setValue(boolean value) {
					// Ticking adds the variety and unticking removes it. Unticking one that is not
					// chosen leaves the set unchanged.
					if (value)
						SameSubtypeType.this.subtypes.add(variety);
					else
						SameSubtypeType.this.subtypes.remove(variety);
				}
			});
		}
	}

	@Override
	public boolean hasValue() {
		// An empty set counts as no value, although evaluate would then give false for every form.
		return !this.subtypes.isEmpty();
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		Item form = context.peekNode();
		// Example: with varieties A and B chosen, a form of type B gives true and a form of type C
		// gives false.
		value.setBooleanValue(session, this.subtypes.contains(form.getEntityType()));
	}

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().information(title);
		// The chosen types are listed in the order they were added.
		for (EntityType variety : (Set<EntityType>) this.subtypes)
			session.getConsole().valueNoCapital(variety);
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext context) {
		return new TermNode(title);
	}

	@Override
	public void save(INodeSaver node, boolean embedded) {
		// The base data is written before the subtype children, and load reads it back in the same
		// order.
		super.save(node, embedded);
		for (EntityType variety : (Set<EntityType>) this.subtypes) {
			// Embedded saves skip varieties that are not yet created.
			if (embedded && variety.isNotCreated())
				continue;
			// Each variety is stored as a pointer in its own "subtype" child, so save writes one
			// child per kept type.
			node.addNode("subtype").setOtherPointer(variety);
		}
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		for (INodeLoader subtype : (Iterable<INodeLoader>) node.getNodes("subtype")) {
			EntityType variety = (EntityType) subtype.getOtherPointer();
			// A pointer that loads as null is dropped rather than added to the set.
			if (variety != null)
				this.subtypes.add(variety);
		}
	}

}
