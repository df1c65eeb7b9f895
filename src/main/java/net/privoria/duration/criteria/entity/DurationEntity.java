/*
 * Computes a duration term for the current entity by summing the lengths of the date ranges in
 * every date field linked to that entity's model. Fields the user unticks are skipped. The
 * excluded set is shared with MemberIncludedField, which toggles membership from the detail view,
 * and it is persisted as one "excluded" child node per field pointer.
 */
package net.privoria.duration.criteria.entity;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import net.privoria.chart.AbstractForm;
import net.privoria.chart.Entity;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.conditional.Term;
import net.privoria.conditional.TermNode;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.date.DateField;
import net.privoria.date.DateRange;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class DurationEntity extends net.privoria.conditional.AbstractField
{
    public static final ITranslation translation = Translations.xSingularsY(AbstractForm.notion, PredefinedNotions.DURATION).singular();

    public static final Serial serial = new Serial("entityduration");

    /**
     * Holds the date fields left out of the sum. Insertion order is kept, so save writes them in
     * the order they were excluded.
     */
    final Set excluded = new LinkedHashSet();

    public DurationEntity(final ComputationContext context)
    {
        super(serial, context);
    }

    @Override
    protected void displayDetail(final ISession session, final Action action, final NodeContext generation)
    {
        // The entity model is taken from the top of the generation's notion stack. One checkbox
        // per linked date field is offered.
        net.privoria.model.Entity model = generation.peekNotion(0);
        session.getConsole().subSection(DateField.dateNotion.plural());
        boolean any = false;
        for (DateField dt : model.getLinkedFields(session))
        {
            any = true;
            session.getConsole().field(action, dt, new MemberIncludedField(this,  dt));
        }
        
        // Reports that there are zero fields when the model has no linked date field.
        if (!any)
        	session.getConsole().textError(Translations.quantity0X(AbstractField.FIELD_NOTION));
    }

    @Override
    public ITranslation getTermTitle()
    {
        return translation;
    }

    @Override
    public boolean isComplete()
    {
        return false;
    }

    @Override
    protected ITranslation getResultText()
    {
        return PredefinedSentences.SENTENCE257;
    }

    @Override
    protected void buildTopic(final Topic topic)
    {
    }

    @Override
    public boolean hasValue()
    {
        return true;
    }

    /**
     * With no entity on the context nothing is set on the value node. Without linked fields, or
     * when all are excluded, the result is 0.
     */
    @Override
    public void evaluate(final ISession session, final EvaluationContext context, final ValueNode value)
    {
    	Entity e = context.peekNode();
    	long duration = 0;
    	if (e == null)
    		return;
        for (DateField dt : AbstractForm.getModelOf(e).getLinkedFields(session))
        {
        	if (excluded.contains(dt))
        		continue;
        	// Passing null for both dates is how every range of the field is asked for.
        	for (DateRange range : (Iterable<DateRange>)dt.getRanges(session, e, (Date)null, (Date)null))
        	{
        		duration += range.end - range.start;
        	}
        }
        // Integer division truncates the sum: 2500 becomes 2, and 999 becomes 0.
        value.setDurationValue(session, duration / 1000);
    }

    @Override
    public void displayValue(final ISession session, final Term term, final int depth, final NodeContext generation, final boolean withLink)
    {
        session.getConsole().information(translation);
    }

    @Override
    protected TermNode createTermNode(final ISession session, final NodeContext generation)
    {
        return new TermNode(translation);
    }

    @Override
    public void save(final INodeSaver node, final boolean modified)
    {
        super.save(node, modified);

        for (DateField dt : (Set<DateField>)excluded)
        {
        	// When saving in modified mode, fields not yet created are skipped.
        	if (modified && dt.isNotCreated())
        		continue;
            INodeSaver n = node.addNode("excluded");
            n.setOtherPointer(dt);
        }
    }

    @Override
    public void load(final INodeLoader node)
    {
        super.load(node);

        for (INodeLoader sub : (Iterable<INodeLoader>)node.getNodes("excluded"))
        {
        	// Pointers that resolve to null are dropped instead of being added to the set.
        	DateField dt = (DateField)sub.getOtherPointer();
        	if (dt == null)
        		continue;
        	excluded.add(dt);
        }
    }
}
