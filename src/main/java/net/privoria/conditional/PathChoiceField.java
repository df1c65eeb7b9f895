/*
 * Chooser for a field path that can start from the current form or from an enclosing one, with
 * callerIndex picking the level of the node context. buildContent lets the user switch level
 * through SelectIndexAction and then offers the fields of the entity at that level. evaluate makes
 * that level's node current for the duration of the call. Rendering names the level when it is not
 * 0, and the index is saved and loaded under caller_index after the inherited state.
 */
package net.privoria.conditional;

import net.privoria.chart.AbstractForm;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.ComputationContext;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.action.Action;

public class PathChoiceField extends ChoiceEditor {

	public static final ITranslation pathTitle = new ConcatenateTranslation(AbstractField.FIELD_NOTION, Translations.fromTheXSingular(Translations.currentX(AbstractForm.notion)));
	
	public final static Serial pathSerial = new Serial("path");

	/**
	 * Level in the node context where the path starts; at 0, evaluation adds no frame.
	 */
	int callerIndex;
	
	protected PathChoiceField(final Serial serial, final ComputationContext fd) {
		super(serial, fd, fd);
	}

	public PathChoiceField(final ComputationContext fd) {
		this(pathSerial, fd);
	}

	@Override
	public ITranslation getTermTitle() {
		return pathTitle;
	}

	@Override
	public ITranslation getLabel() {
		return getState();
	}

	@Override
	protected ITranslation getResultText() {
		return PredefinedSentences.SENTENCE134;
	}

	@Override
	protected void buildTopic(final Topic topic) {
		addTopicText(topic);
	}
	
	@Override
	public boolean isComplete() {
		return getState().hasUnsetStep();
	}

	protected int getCallerIndex() {
		return callerIndex;
	}

	public void setCallerIndex(final int callerIndex) {
		this.callerIndex = callerIndex;
	}
	
	@Override
	protected final void buildContent(final ISession session, final Action backAction, final NodeContext nc) {
		
		// The level picker appears only when there is more than one level; the current level is
		// shown as chosen and each other level gets a choose action.
		if(nc.depth() > 1) {
			session.getConsole().subSection(Translations.xSingularsY(PredefinedNotions.CALCULATION, AbstractForm.notion).singular());
			for(int i = 0; i < nc.depth(); i++) {
				if(i == getCallerIndex()) {
					session.getConsole().textChosen(nc.getNotionTranslation(i));
				} else {
					session.getConsole().actionChoose(new SelectIndexAction(this, backAction, i));
					session.getConsole().information(nc.getNotionTranslation(i));
				}
			}
			session.getConsole().subSection(AbstractField.FIELD_NOTION);
		}
		
		// Choices come from the entity at the chosen level, so changing callerIndex changes the
		// fields offered.
		final Entity value = nc.peekNotion(getCallerIndex());
		this.showChoices(session, backAction, getState(), nc, value, true);
	}

	@Override
	public void evaluate(final ISession session, final EvaluationContext context, final ValueNode result) {
		
		// At index 0, evaluation runs against the current node. Any other index pushes the node at
		// that index first and pops it afterwards, so the stack ends as it started when evaluate
		// returns normally.
		final boolean addFrame = getCallerIndex() > 0;
		
		if(addFrame) {
			context.pushNode(context.nodeAt(getCallerIndex()));
		}
		
		getState().evaluate(session, context, result);
		
		if(addFrame) {
			context.popNode();
		}
	
	}

	@Override
	public void save(final INodeSaver node, final boolean inCaseOfUpdate) {
		super.save(node, inCaseOfUpdate);
		node.setInteger("caller_index", callerIndex);
	}

	@Override
	public void load(final INodeLoader node) {
		super.load(node);
		callerIndex = node.getInteger("caller_index");
	}

	/**
	 * With callerIndex 2, the name of level 2 is shown before the path; at 0, only the path is
	 * shown.
	 */
	@Override
	protected void renderContent(final ISession session, final NodeContext nc, final boolean plural) {
		if(callerIndex > 0) {
			session.getConsole().valueNoCapital(nc.getNotionTranslation(callerIndex));
		}
		session.getConsole().valueNoCapital(getState());
	}
	
	/**
	 * Unlike renderContent, a non-zero level replaces the path with the level name in the node.
	 */
	@Override
	protected TermNode createTermNode(final ISession session, final NodeContext nc) {
		ITranslation translation;
		if(callerIndex > 0) {
			translation = nc.getNotionTranslation(callerIndex);
		} else {
			translation = getState();
		}
		return new TermNode(translation);
	}

}
