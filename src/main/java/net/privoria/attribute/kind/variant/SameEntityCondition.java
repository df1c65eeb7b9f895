/*
 * Condition that checks whether the entity under test is the same as, or reachable from, an entity
 * at an outer level of the evaluation context. In displayDetail the user picks three settings: an
 * optional link field to test in place of the current entity, the index of an outer level whose
 * notion matches, and an optional self-referencing link for recursive matching. Small action
 * classes write these choices into the package-private fields. evaluate compares entity ids first
 * and falls back to ReachabilityFinder over the recursive link. Index 0 means no level is chosen,
 * and hasValue stays false until one is.
 */
package net.privoria.attribute.kind.variant;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.a.j.choice.LinkField;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.chart.ReachabilityFinder;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NoneTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.SearchTranslation;
import net.privoria.genuine.ui.action.Action;

public class SameEntityCondition extends net.privoria.conditional.AbstractField {
	
	public static final ITranslation translation = Translations.xEqual(Translations.currentX(AbstractForm.notion));

	public static final Serial serial = new Serial("same_entity");

	public SameEntityCondition(ComputationContext computationContext) {
		super(serial, computationContext);
	}

	protected int getIndex() {
		return index;
	}

	public void setIndex(int value) {
		index = value;
	}

	public void setField(LinkField value) {
		field = value;
	}
	
	public void setRecursiveField(LinkField value) {
		recursiveField = value;
	}

	@Override
	protected void buildTopic(Topic topic) {
		topic.text(PredefinedSentences.SENTENCE244);
	}

	@Override
	protected void displayDetail(ISession session, Action action, NodeContext context) {
		
		net.privoria.model.Entity current = context.peekNotion(0);

		// Collects the notions of the outer levels, from depth 1 up; only link fields whose
		// definition is one of these are offered as the tested field.
		Set<net.privoria.model.Entity> forbidden = new HashSet<>();
		for (int i = 1; i < context.depth(); ++i)
			forbidden.add(context.peekNotion(i));

		session.getConsole().subSection(Translations.testedX(AbstractForm.notion).plural());
		// This is the unset option: it is shown as chosen when no field is set, and otherwise as
		// an action that clears both the field and the index.
		if (field == null)
			session.getConsole().textChosen();
		else
			session.getConsole().actionChoose(new ClearFieldAction(this, action));
		session.getConsole().decoration(Translations.currentX(AbstractForm.notion).singular());
		for (AbstractField f : current.getVisibleFields(session)) {
			LinkField linkField = f.asLinkField();
			if (linkField == null)
				continue;
			// Skips any link whose other side is the context's own view.
			if (linkField.getOtherField() == context.getView())
				continue;
			if (forbidden.contains(linkField.getAbstractDefinition())) {
				if (field == linkField)
					session.getConsole().textChosen();
				else
					session.getConsole().actionChoose(new SelectFieldAction(this, action, linkField));
				session.getConsole().information(linkField);
			}
		}

		// The level list depends on the field: once a field is chosen, levels are matched against
		// that field's definition instead of the current notion.
		net.privoria.model.Entity effectiveCurrent = current;
		if (field != null)
			effectiveCurrent = field.getAbstractDefinition();

		session.getConsole().subSection(Translations.xToYTranslation(AbstractForm.notion, SearchTranslation.INSTANCE));
		// The loop below starts at 1, so 0 is never offered and marks an unset index, which is
		// flagged as required.
		if (index == 0)
			session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
		boolean none = true;
		// For example, at depth 3, if only the notion at level 2 equals effectiveCurrent, index 2
		// is the only level offered.
		for (int i = 1; i < context.depth(); ++i) {
			if (context.peekNotion(i) == effectiveCurrent) {
				if (i == getIndex())
					session.getConsole().textChosen(context.getNotionTranslation(i));
				else
					session.getConsole().actionChoose(new SelectIndexAction(this, action, i), context.getNotionTranslation(i));
				none = false;
			}
		}
		// When no outer level matches, a zero-quantity note is shown instead.
		if (none) {
			session.getConsole().textNormal().decoration(Translations.quantity0X(AbstractForm.notion));
		}
		
		session.getConsole().subSection(new ConcatenateTranslation(ReachabilityFinder.recursionLabel));
		boolean first = true;
		// Recursive links are those links of the effective entity that have isSameDefinition. The
		// none option is drawn once, before the first such link, and is left out entirely when
		// there are none.
		for (AbstractField f : effectiveCurrent.getVisibleFields(session)) {
			LinkField linkField = f.asLinkField();
			if (linkField == null)
				continue;
			if (!linkField.isSameDefinition())
				continue;
			if (first) {
				if (recursiveField == null)
					session.getConsole().textChosen();
				else
					session.getConsole().actionChoose(new ClearValueAction(this, action));
				session.getConsole().decoration(NoneTranslation.INSTANCE);
				first = false;
			}
			if (recursiveField == linkField)
				session.getConsole().textChosen();
			else
				session.getConsole().actionChoose(new SetValueAction(this, action, linkField));
			session.getConsole().information(linkField);
		}

	}

	int index;
	
	LinkField field;

	LinkField recursiveField;
	
	private final ReachabilityFinder entityComparer = new ReachabilityFinder();

	@Override
	public ITranslation getTermTitle() {
		return translation;
	}

	@Override
	public boolean isComplete() {
		return false;
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE143;
	}

	@Override
	public boolean hasValue() {
		// An unset index, or a chosen field that is not yet created, leaves the condition without
		// a value.
		if (index == 0)
			return false;
		else if (field != null && field.isNotCreated())
			return false;
		return true;
	}

	@Override
	public void evaluate(ISession session, EvaluationContext context, ValueNode value) {
		
        // The entity at the selected outer level; its id is the target that every candidate is
        // compared with.
        Entity fe = context.nodeAt(index);
        long feId = fe.getId();

        // With a field, the result is true when any calculated value of that field for the tested
        // entity equals the target by id or reaches it through the recursive link; an empty value
        // list gives false.
        if (field != null) {
            boolean hasElement = false;
            for (Entity e : (Iterable<Entity>) field.getCalculatedValues(session, context.nodeAt(0))) {
                if (e.getId() == feId) {
                    hasElement = true;
                    break;
                } else if (matchesEntity(session, e, fe)) {
                    hasElement = true;
                    break;
                }
            }
            value.setBooleanValue(session, hasElement);
        } else {
        	// Without a field, the tested entity itself is compared, first by id and then by
        	// reachability.
        	Entity e = context.nodeAt(0);
            boolean result = e.getId() == feId;
            if (!result && matchesEntity(session, e, fe))
                result = true;
            value.setBooleanValue(session, result);
        }

    }
	
    protected boolean matchesEntity(ISession session, Entity candidate, Entity selection) {
    	// With no recursive link, only id equality can produce a match.
    	if (recursiveField == null)
    		return false;
        // The search starts from the single candidate and follows recursiveField toward the
        // selection.
        return entityComparer.isReachable(session, recursiveField, Collections.singleton(candidate), selection);
    }

	@Override
	public void displayValue(ISession session, Term parent, int level, NodeContext context, boolean forExpression) {
		session.getConsole().information(PredefinedTranslations.SAME);
		session.getConsole().valueNoCapital(context.peekNotion(index));
	}

	@Override
	protected TermNode createTermNode(ISession session, NodeContext nodeContext) {
		return new TermNode(translation);
	}

	@Override
	public void save(INodeSaver node, boolean embedded) {
		super.save(node, embedded);
		node.setInteger("index", index);
		// An embedded save leaves out links that are not yet created; a non-embedded save always
		// writes any link that is set.
		if (field != null && (!embedded || !field.isNotCreated()))
			node.addNode("field").setOtherPointer(field);
		if (recursiveField != null && (!embedded || !recursiveField.isNotCreated()))
			node.addNode("recursive").setOtherPointer(recursiveField);
	}

	@Override
	public void load(INodeLoader node) {
		super.load(node);
		// A missing index loads as 0, the unset value.
		index = node.getIntegerOrZero("index");
		INodeLoader fieldNode = node.getNode("field");
		// When a node is absent, the corresponding field keeps whatever value it already had.
		if (fieldNode != null)
			field = (LinkField) fieldNode.getOtherPointer();
		INodeLoader recursiveNode = node.getNode("recursive");
		if (recursiveNode != null)
			recursiveField = (LinkField) recursiveNode.getOtherPointer();
	}

}
