/*
 * Previews one template and confirms it. On the first rendering it picks a name: the one typed in
 * AddSolutionAction if any, else the template's own label. It then keeps its own copy. Each
 * rendering builds the template into a fresh Model, running under a system user, to count its
 * entities and draw its dependency graph, so the user's data is not touched. Confirming hands the
 * template and the edited name to CreateTemplateBinderAction.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.DependencyGraph;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.BinderTemplate;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.user.SystemUser;
import net.privoria.genuine.ISession;
import net.privoria.genuine.SetUserSession;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

class TemplateAction extends ConfirmableMiddleAction
{
	/**
	 * Created on the first buildExplanation and kept afterwards, so edits survive redraws.
	 */
	private Translation translation;

	final BinderTemplate template;

	/**
	 * Separate from the superclass's back action; this one is passed on to
	 * CreateTemplateBinderAction, and AddSolutionAction supplies the same action for both.
	 */
	final Action backAction;
	
	final AddSolutionAction owner;

	TemplateAction(AddSolutionAction owner, Action backAction, BinderTemplate template, Action backAction2)
	{
		super(backAction);
		this.owner = owner;
		this.template = template;
		this.backAction = backAction2;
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
	protected void buildExplanation(ISession session)
	{
		// The default is chosen only once, so a later change on the AddSolutionAction page does
		// not overwrite a name edited here.
		if(translation == null)
		{
			translation = new Translation();
			if(!owner.getTranslation().isEmpty())
			{
				translation.setValue(session.getLocalization(),owner.getTranslation().getValue(session.getLocalization()));
			}
			else
			{
				translation.setValue(session.getLocalization(),template.getTranslation().translate(session.getLocalization()));
			}
		}
		session.getConsole().sectionField(NameTranslation.INSTANCE);
		translation.buildForEdition(session,this,false,false);
		
		SystemUser systemUser = new SystemUser();
		// The builder runs in a session wrapped with a new SystemUser, against a new Model rather
		// than any open binder.
		SetUserSession systemSession = new SetUserSession(session,systemUser);
		Model model = new Model(null);
		AbstractBuilder builder = template.createBuilder(systemSession,model);
		// The model is rebuilt on every rendering of this page.
		builder.build();
		int count = 0;
		for(Entity entity : (Iterable<Entity>)model.getModelEntities())
		{
			// Selectable entities are not counted: of 5 entities with 2 selectable, the heading
			// shows 3.
			if(entity.isSelectable())
			{
				continue;
			}
			count++;
		}
		session.getConsole().subSection(Translations.quantityX(count,Entity.displayNotion));
		DependencyGraph.drawGraph(systemSession,true,model,null,null,null);
		session.getConsole().section();
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector list)
	{
		list.addOne(AddTranslation.INSTANCE,AbstractBinder.BINDER_NOTION);
	}

	@Override
	protected Action executeConfirmed(ISession session)
	{
		// Building is deferred to CreateTemplateBinderAction, using the name as edited here.
		return new CreateTemplateBinderAction(backAction,template,translation);
	}
}
