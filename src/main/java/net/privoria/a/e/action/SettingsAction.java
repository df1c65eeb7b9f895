/*
 * Drives the binder settings screen. If the binder state has a password and the typed one does not
 * match it, only a password field is shown. Once it matches, the page shows state actions, the
 * entity graph and list, sorting and adding, further settings menus and export settings, with many
 * parts hidden while the binder is locked for the session. Validation results set the error or
 * warning on the screen's button. Leaving the screen refreshes the binder unless it is locked.
 */
package net.privoria.a.e.action;

import java.util.ArrayList;
import java.util.List;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.DependencyGraph;
import net.privoria.model.Entity;
import net.privoria.model.EntityAccessRight;
import net.privoria.a.a.period.AddAction;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.InvalidTranslation;
import net.privoria.genuine.translation.world.OrganizeYourDataTranslation;
import net.privoria.genuine.translation.world.PasswordTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.EditedObject;

public class SettingsAction extends BackableAction
{
	/**
	 * Entities that are viewable and acyclic, not in a category and shown on the main page.
	 * An empty result triggers a warning on the settings screen.
	 */
	public static Iterable listEditableRecords(AbstractBinder form, ISession session)
	{
		List result = new ArrayList();
		for(Entity entity : (Iterable<Entity>) Model.listViewable(form.getQuery(), session))
		{
			if(!entity.isAcyclic()) continue;
			if(form.getCategoryList().hasMatch(entity)) continue;
			// Entities that can sometimes appear on the main page are skipped, so the result holds
			// only those never placed there.
			if(entity.isMainPageSometimes()) continue;
			result.add(entity);
		}
		return result;
	}

	/**
	 * Two separate markers, one for the binder settings menu bar and one for the sort menu.
	 */
	public final static EditedObject FORM_EDITED = defineEditedObject();

	public final static EditedObject SORT_EDITED = defineEditedObject();

	public SettingsAction(Action previousAction, AbstractBinder form)
	{
		super(previousAction);

		this.form = form;
	}
	
	@Override
	public boolean canExecute(ISession session)
	{
		// A locked binder with no password is refused, because the unlock action below is offered
		// only when a password exists.
		if(getForm().isLockedFor(session) && ForString.isNullOrEmpty(getForm().getState().getPassword())) return false;
		return true;
	}

	private final AbstractBinder form;
	
	protected AbstractBinder getForm()
	{
		return form;
	}

	protected Model getModel()
	{
		return form.getQuery();
	}

	@Override
	protected void onBack(ISession session)
	{
		// The binder is saved only when it is not locked; a locked binder saves nothing on back.
		if(getForm().isLockedFor(session)) return;
		getForm().refreshIfEditable(session);
	}

	@Override
	public ITranslation getTitle()
	{
		return SettingsTranslation.INSTANCE;
	}

	@Override
	protected IIcon getIcon()
	{
		return Icon.SETTINGS;
	}

	@Override
	public boolean isTitleImportant()
	{
		return true;
	}

	@Override
	public Object getEditedObject()
	{
		return getForm().getState();
	}

	@Override
	protected ITranslation getHeaderCurrentTitle(ISession session)
	{
		return SettingsTranslation.INSTANCE;
	}
	
	@Override
	protected boolean needConsistentLocalization()
	{
		return true;
	}
	
	@Override
	public Message getButtonMessage(ISession session)
	{
		MessageCollector collector = MessageCollector.newInstance();
		getForm().collectValidation(session, collector);
		
		// Error is checked before warning, so a mix of both reports ERROR; with no issues the
		// method returns null.
		if(collector.getWorstMessageType() == MessageType.ERROR)
			return Message.ERROR;
		
		if(collector.getWorstMessageType() == MessageType.WARNING)
			return Message.WARNING;
		
		return null;
	}

	private boolean initialized;
	
	@Override
	protected void executeInternal(ISession session)
	{
		// The typed password must equal a non-empty state password before anything else is built.
		// Example: with the state password set and nothing typed, the field appears without an
		// error. A wrong entry adds the invalid message above the field.
		if(!ForString.isNullOrEmpty(getForm().getState().getPassword()) && !ForString.equals(password, getForm().getState().getPassword()))
		{
			session.getConsole().sectionField(PasswordTranslation.INSTANCE);
			if(!ForString.isNullOrEmpty(password) && !ForString.equals(password, getForm().getState().getPassword()))
				session.getConsole().messageDetail(MessageType.ERROR, InvalidTranslation.INSTANCE);
			session.getConsole().field(new BinderPasswordField(this));
			return;
		}

		getForm().getState().addNameAction(session, this);
		getForm().getState().addDescriptionAction(session, this);
		getForm().getState().addCoverAction(session, this);
		getForm().getState().addCategoryAction(session, this);
		getForm().getState().addTranslatingAction(session, this);
		
		if(getForm().isLockedFor(session) && !ForString.isNullOrEmpty(getForm().getState().getPassword()))
			session.getConsole().section().action(new UnlockAction(this, this));
		
		// Tracked data is refreshed only on the first full build of this action, not on later
		// redraws.
		if(!initialized)
		{
			initialized = true;
			
			getModel().refreshTracked();
		}

		List entities = new ArrayList();

		// Only active entities the session may edit by type are counted, and this list decides
		// every branch below.
		for(Entity entity : (Iterable<Entity>) Model.listActive(getModel()))
		{
			if(!entity.hasAccess(session, EntityAccessRight.EDIT_TYPE, null)) continue;
			entities.add(entity);
		}
	
		// The graph is drawn only for two or more entities. When the binder is locked it gets a
		// null provider instead of one that creates edit actions.
		if(entities.size() > 1)
		{
			session.getConsole().section();
			EditActionProvider actionProvider;
			if(getForm().isLockedFor(session))
				actionProvider = null;
			else
				actionProvider = new EditActionProvider(this);
			
			DependencyGraph.drawGraph(session, true, getModel(), null, null, actionProvider);
		}

		// While locked, entity headers are listed as plain text, with no item, sort or add
		// actions.
		if(getForm().isLockedFor(session))
		{
			session.getConsole().subSection(Translations.quantityX(entities, Entity.displayNotion));
			for(Entity entity : (List<Entity>)entities)
			{
				session.getConsole().textNormal();
				entity.buildHeader(session);
			}
		}
		else
		{
			// With zero or one entity, a plain subsection is shown, and zero entities also flags a
			// required error. With two or more, the count heads a sort menu built over the model's
			// ordered entities.
			if(entities.size() < 2)
			{
				session.getConsole().subSection(Translations.quantityX(entities, Entity.displayNotion));
				if(entities.isEmpty())
					session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
				
			}
			else
			{
				InformationOrdered orderedDescription = new InformationOrdered(this, getModel().orderedEntities(session), Entity.displayNotion); 
				session.getConsole().section().actionSubSection(
						new SortMenuAction(this, this, SORT_EDITED, orderedDescription)
				).decorationSection(
						Translations.quantityX(entities, Entity.displayNotion)
				);
			}
			for(Entity entity : (List<Entity>)entities)
			{
				if(!getForm().isLockedFor(session))
					session.getConsole().actionItem(new ItemAction(this, this, entity, true));
				else
					session.getConsole().textNormal();
				entity.buildHeader(session);
			}
			// The add action follows the list even when no entity exists yet.
			session.getConsole().actionRight(new AddAction(this, getModel()));
		}
		
		// The further menus need an unlocked binder with at least one editable entity.
		boolean fullMenu = !getForm().isLockedFor(session) && !entities.isEmpty();
		
		if(fullMenu)
		{
			session.getConsole().sectionSeparated();
			session.getConsole().actionOpenableIconDecoration(new MainPageAction(this, getForm()));
			// The warning symbol sits beside the main page action when listEditableRecords finds
			// nothing and the binder is not read only.
			if(ForIterable.isEmpty(listEditableRecords(getForm(), session)) && !getForm().isReadOnly())
				session.getConsole().symbolWarning();
			session.getConsole().actionOpenableIconDecoration(new FieldTypesAction(this, getForm()));
		}

		if(fullMenu)
		{
			session.getConsole().actionOpenableIconDecoration(new SecurityAction(this, this));
			session.getConsole().actionOpenableIconDecoration(getModel().wrapAction(this));
		}
		// The widgets action also needs a non-empty binder translation.
		if(fullMenu && !getForm().getTranslation().isEmpty())
		{
			session.getConsole().actionOpenableIconDecoration(new OpenWidgetsAction(this, this));
		}

		if(fullMenu)
			getForm().getWatermarkSettings().buildExportSettings(session, this);
		
		// Outside demo mode, an empty entity list adds help text on organizing data.
		if(!session.getSettingManager().getDemoMode().getBoolean() && entities.isEmpty())
		{
			session.getConsole().subSectionHelp();
			session.getConsole().textNormal().help(OrganizeYourDataTranslation.INSTANCE);
		}
		
		// The menu bar is added on every full build, whether the binder is locked or not.
		session.getConsole().actionBar(new BinderSettingsMenuAction(this, this, FORM_EDITED));
	}

	/**
	 * Typed binder password, written by BinderPasswordField and checked against the state password
	 * on each execution. It stays set after a match, so the gate needs passing only once for this
	 * action.
	 */
	String password;

}
