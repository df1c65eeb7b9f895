package net.privoria.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.a.restore.Initializable;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.State;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.file.IWithId;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.picture.LogoCalculated;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

/**
 * A named group of entity types of the project. The binder lists the types of a category under
 * one entry instead of one by one.
 */
public class Category implements ITranslation, Initializable, ICreatedOrNot {

	private final Notioner notioner = new Notioner();

	private final StateEnumeration content = new StateEnumeration();

	private final Set definitions = new LinkedHashSet();

	/**
	 * Calculated, the icon takes the colour of the category's first created type.
	 */
	private final LogoCalculated logo = new LogoCalculated() {
		@Override
		protected void drawPicture(ISession session, Picture picture) {
			Entity first = getFirstCreated();
			EntityTypeLogo.fill(picture, session, first == null ? 0 : first.getPosition());
		}
	};

	public Notioner getName() {
		return notioner;
	}

	@Override
	public String translate(Localization localization) {
		return notioner.translate(localization);
	}

	@Override
	public StateEnumeration getContent() {
		return content;
	}

	@Override
	public boolean isNotCreated() {
		return content.isRemoved();
	}

	public boolean containsDefinition(Entity entity) {
		return definitions.contains(entity);
	}

	/**
	 * True also when the category holds no type at all.
	 */
	public boolean allDefinitionsNotCreated() {
		return getFirstCreated() == null;
	}

	/**
	 * The types of the category that the session may view, in the model's order.
	 */
	public Iterable getDefinitions(ISession session, Model parent) {
		List list = new ArrayList();
		for (Entity entity : (Iterable<Entity>) Model.listViewable(parent, session)) {
			if (definitions.contains(entity))
				list.add(entity);
		}
		return list;
	}

	private Entity getFirstCreated() {
		for (Entity entity : (Iterable<Entity>) definitions) {
			if (!entity.isNotCreated())
				return entity;
		}
		return null;
	}

	public Picture getPicture(ISession session) {
		return logo.getPicture(session);
	}

	/**
	 * The calculated icon is drawn again on its next use.
	 */
	public void updateLogo() {
		logo.updateDefault();
	}

	@Override
	public void initialize(ISession session) {
		session.getConsole().information(this);
	}

	/**
	 * Name and icon, then one toggle for each type the session may view, then deletion.
	 */
	public void buildForEdition(ISession session, Action action, final Model parent) {
		notioner.buildForEdition(session, action);
		logo.buildForEdition(session, action, Model.listCopiableItems(parent, session), Logo.LOGO);

		session.getConsole().subSection(Entity.displayNotion.plural());
		for (final Entity entity : (Iterable<Entity>) Model.listViewable(parent, session)) {
			session.getConsole().field(action, entity, new BooleanField() {
				@Override
				public boolean getValue() {
					return definitions.contains(entity);
				}

				@Override
				public void setValue(boolean value) {
					if (value)
						definitions.add(entity);
					else
						definitions.remove(entity);
					parent.setModified(true);
				}
			});
		}

		session.getConsole().actionBar(new ShortAction(action.getBackAction()) {
			@Override
			protected ITranslation getTitle() {
				return DeleteTranslation.INSTANCE;
			}

			@Override
			public IIcon getIcon() {
				return Icon.DELETE;
			}

			@Override
			protected void executeInternal(ISession session) {
				content.setValue(session, State.DELETED);
			}
		});
	}

	/**
	 * With skipNotCreated, types that are not created are left out, as CategoryList does with
	 * categories.
	 */
	public void save(INodeSaver saver, boolean skipNotCreated) {
		content.save(saver);
		notioner.save(saver, skipNotCreated);
		logo.save(saver);
		for (Entity entity : (Iterable<Entity>) definitions) {
			if (skipNotCreated && entity.isNotCreated())
				continue;
			saver.addNode("definition").setOtherPointer(entity);
		}
	}

	public void load(INodeLoader loader) {
		content.load(loader);
		notioner.load(loader);
		logo.load(loader);
		for (INodeLoader node : (Iterable<INodeLoader>) loader.getNodes("definition")) {
			IWithId entity = node.getOtherPointer();
			if (entity != null)
				definitions.add(entity);
		}
	}

}
