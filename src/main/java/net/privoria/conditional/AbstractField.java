/*
 * Base for the pieces of a term. Each field carries a serial and a computation context that are
 * fixed at construction, and it titles itself through getTermTitle. Detail display, evaluation,
 * term nodes and completeness are left to subclasses. Saving writes only the serial, and loading
 * does nothing here. A separate list of named entries, filled by addTextValue and
 * setLastValueOrder and reset by clearValues, drives showValues, which renders one inline value or
 * a paged list when there are several.
 */
package net.privoria.conditional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.chart.Entity;
import net.privoria.a.l.calcaction.PagedListAction;
import net.privoria.a.j.ComputationContext;
import net.privoria.option.CalculationTiming;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public abstract class AbstractField implements IWithNodePersistence {
	
	public static final ITranslation emptyTitle = Translations.removeTheXPlural(Translations.emptyX(Term.termNotion));
	
	private final Serial serial;
	
	private final ComputationContext model;
	
	/**
	 * Created on the first non-null addTextValue and set back to null by clearValues; holds
	 * TermInfo entries.
	 */
	private List values;
	
	/**
	 * Both arguments are required; a null for either throws NullPointerException before the object
	 * can be used.
	 */
	protected AbstractField(final Serial serial, final ComputationContext model) {
		if(serial == null) {
			throw new NullPointerException();
		}
		this.serial = serial;
		if(model == null) {
			throw new NullPointerException();
		}
		this.model = model;
	}
	
	protected final Serial getTermSerial() {
		return serial;
	}

	public final ComputationContext getModel() {
		return model;
	}
	
	public final Model getStorage() {
		return model.getQuery();
	}
	
	public abstract ITranslation getTermTitle();

	public ITranslation getLabel() {
		return getTermTitle();
	}

	/**
	 * Starts from getTermTitle and replaces it with getLabel; if getLabel throws anything, the
	 * title is kept, while a getLabel that returns null makes this return null.
	 */
	public ITranslation getDisplayTranslation() {
		ITranslation translation = getTermTitle();
		try {
			translation = getLabel();
		} catch(final Throwable t) {
			
		}
		return translation;
	}
	
	public Topic createTopic() {
		return new FieldTopic(this, getTermTitle());
	}
	
	protected ITranslation getResultText() {
		return null;
	}

	protected void buildTopic(final Topic topic) {
		
	}
	
	public abstract boolean hasValue();
	
	public abstract boolean isComplete();
	
	public final void show(final ISession session, final Action backAction, final NodeContext nc) {
		displayDetail(session, backAction, nc);
	}
	
	protected abstract void displayDetail(final ISession session, final Action backAction, final NodeContext nc);
	
	public abstract void evaluate(final ISession session, final EvaluationContext context, final ValueNode result);
	
	/**
	 * Writes only the serial; subclasses call this first and add their own data after it.
	 */
	@Override
	public void save(final INodeSaver node, final boolean inCaseOfUpdate) {
		getTermSerial().save(node);
	}

	@Override
	public void load(final INodeLoader node) {
		
	}
	
	protected abstract void displayValue(final ISession session, final Term owner, final int row, final NodeContext nc, final boolean plural);
	
	protected abstract TermNode createTermNode(final ISession session, final NodeContext nc);
	
	/**
	 * Does nothing when hasValue is false. More than one entry renders an openable paged list, and
	 * its button title replaces the display title. One entry renders normal text followed by that
	 * entry's name. Zero entries render the title alone. Extras are drawn one level deeper than
	 * depth.
	 */
	public final void showValues(final ISession session, final Action backAction, final Entity parent, final int depth, final ITranslation translation) {
		if(!hasValue()) {
			return;
		}
		int count = 0;
		if(values != null) {
			count = values.size();
		}
		ITranslation title = getDisplayTranslation();
		if(count > 1) {
			final PagedListAction action = new PagedListAction(backAction, this, parent);
			title = action.getButtonTitle();
			session.getConsole().actionOpenable(action);
		} else {
			session.getConsole().textNormal();
		}
		// Indentation follows depth, so depth 2 emits two indents before the decorations.
		for(int i = 0; i < depth; i++) {
			session.getConsole().indent();
		}
		session.getConsole().decorationDetail(translation);
		session.getConsole().decorationDetail(title);
		if(count == 1) {
			session.getConsole().value(((TermInfo) this.values.get(0)).name);
		}
		showExtra(session, backAction, parent, depth + 1);
	}
	
	protected void showExtra(final ISession session, final Action backAction, final Entity parent, final int row) {
		
	}
	
	/**
	 * Null values are ignored, so they never create the list.
	 */
	public final void addTextValue(final String value) {
		if(value == null) {
			return;
		}
		if(values == null) {
			values = new ArrayList<>();
		}
		final TermInfo info = new TermInfo();
		info.name = value;
		values.add(info);
	}
	
	/**
	 * Sets the order of the entry added most recently by addTextValue; with no entries it does
	 * nothing.
	 */
	public final void setLastValueOrder(final long value) {
		if(values == null) {
			return;
		}
		if(values.size() == 0) {
			return;
		}
		((TermInfo) values.get(values.size() - 1)).value = value;
	}

	public final void clearValues() {
		values = null;
	}
	
	public CalculationTiming createEditor() {
		return null;
	}

	public ITranslation getTranslationFor(final AbstractOperator operator) {
		return operator.getTranslation();
	}

	/**
	 * Returns the shared empty list when nothing was added; otherwise it returns the field's own
	 * list.
	 */
	public List getValues() {
		if(values == null) {
			return Collections.EMPTY_LIST;
		} else {
			return values;
		}
	}

}
