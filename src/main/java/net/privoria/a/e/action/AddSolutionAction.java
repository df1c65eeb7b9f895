/*
 * Builds the page for adding a solution: the user types a name, and the page lists example and
 * tutorial templates plus a support request entry. The name is held in a shared Translation that
 * each TemplateAction reads as its default name. Confirming creates an empty store, gives it that
 * name, runs NewBinderSetup on it and opens the new binder's page. The action is offered only
 * while the local folder is writable.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.BinderTemplate;
import net.privoria.blockcache.LinoteStore;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.CreateYourSolutionTranslation;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.TakeALookTranslation;
import net.privoria.genuine.translation.world.TutorialTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class AddSolutionAction extends ConfirmableMiddleAction
{
	private final Translation translation;

	/**
	 * Used here only to test for emptiness, which decides whether the footer shows the
	 * getting-started help.
	 */
	private final Iterable items;

	public AddSolutionAction(Action backAction, Iterable items)
	{
		super(backAction);
		
		this.items = items;
		
		// One Translation lives for the life of the action, so the typed name survives redraws and
		// is visible to TemplateAction through getTranslation.
		this.translation = new Translation();
	}
	
	protected Translation getTranslation()
	{
		return translation;
	}
	
	protected Iterable getItems()
	{
		return items;
	}
	
	@Override
	protected ITranslation getTitle()
	{
		return AddTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.ADD;
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// A solution is stored in the local folder, so adding one makes sense only when that
		// folder can be written.
		if(!session.getFolderManager().getLocalFolder().isWritable())
		{
			return false;
		}
		return true;
	}

	@Override
	protected void buildExplanation(ISession session)
	{
		session.getConsole().sectionField(NameTranslation.INSTANCE);
		// The name is edited straight into the shared translation, so a template opened afterwards
		// starts from whatever the user typed here.
		translation.buildForEdition(session,this,false,false);
	}

	@Override
	protected void buildFooter(ISession session)
	{
		// The help appears only outside demo mode and only when there are no items yet.
		if(!session.getSettingManager().getDemoMode().getBoolean())
		{
			if(ForIterable.isEmpty(getItems()))
			{
				session.getConsole().subSectionHelp();
				session.getConsole().textNormal().help(TakeALookTranslation.INSTANCE);
				session.getConsole().textNormal().help(CreateYourSolutionTranslation.INSTANCE);
			}
		}

		count = 0;
		session.getConsole().subSection(ExampleTranslation.INSTANCE);
		// The same loop runs twice, first for non-tutorial templates under the example heading,
		// then for tutorial ones under the tutorial heading.
		addSamples(session,false);
		session.getConsole().subSection(TutorialTranslation.INSTANCE);
		addSamples(session,true);
		session.getConsole().sectionSeparated().action(new SupportMailAction(this,this));
	}

	private int count;

	protected void addSamples(ISession session, boolean tutorial)
	{
		Action replaceAction = getBackAction();
		for(BinderTemplate titleSource : BinderTemplate.values())
		{
			// XOR skips a template whose tutorial flag differs from the pass: with tutorial false,
			// a tutorial template gives false ^ true = true and is skipped.
			if(tutorial ^ titleSource.isTutorial())
			{
				continue;
			}
			// The builder, created with a null model, only decides whether the template is listed;
			// a template that returns null is left out.
			AbstractBuilder builder = titleSource.createBuilder(session,null);
			if(builder == null)
			{
				continue;
			}
			TemplateAction templateAction = new TemplateAction(this, getBackAction(), titleSource, replaceAction);
			session.getConsole().actionOpenable(templateAction);
			
			session.getConsole().icon(titleSource.getIcon());
			session.getConsole().information(titleSource.getTranslation());
			count++;
		}
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector list)
	{
		list.addOne(AddTranslation.INSTANCE,AbstractBinder.BINDER_NOTION);
	}

	@Override
	protected final Action executeConfirmed(ISession session)
	{
		// The entered name becomes the binder's name in the session's language before the
		// setup step runs.
		LinoteStore store = LinoteStore.create(session,false);
		store.getState().setName(session.getLocalization(),getTranslation());
		// The setup runs on the store's query after the name is set, and only then is the store's
		// page returned.
		NewBinderSetup sessionStepAction = new NewBinderSetup(this,session,store.getQuery(),session);
		sessionStepAction.build();
		return new BinderPageAction(getBackAction(),store);
	}
	
	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void onSampleSelected(ISession session, AbstractBuilder solution)
	{
	}
}
