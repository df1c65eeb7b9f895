/*
 * Builds the Android widget settings for one binder and is available only when the local folder is
 * private. Under the binder-level setting it walks the active entities of the binder's query. Each
 * entity with visible fields gets an inverted flag. Unless the entity is marked sometimes, each
 * visible field with a boxed primitive also gets an inverted switch.
 */
package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class WidgetSectionAction extends BackableAction {
	
	/**
	 * One topic instance shared by every widget section page.
	 */
	private static Topic topic = new SentenceTopic();
	
	private final AbstractBinder item;
		
	public WidgetSectionAction(final Action backAction, final AbstractBinder item) {
		super(backAction);
		this.item = item;
	}
	
	protected AbstractBinder getItem() {
		return this.item;
	}

	@Override
	public boolean canExecute(final ISession session) {
		if (!session.getFolderManager().isLocalFolderPrivate()) {
			return false;
		}
		return true;
	}

	@Override
	protected ITranslation getTitle() {
		return Translations.getHowWhat(Translations.ANDROID, Translations.WIDGET);
	}

	@Override
	public IIcon getIcon() {
		return Icon.ANDROID;
	}

	@Override
	protected void executeInternal(final ISession session) {
		// The binder-level setting is always drawn. For a binder kept out of the Android menu nothing else follows.
		session.getConsole().fieldDecoration(this, AbstractBinder.BINDER_NOTION, new InvertedSettingField(this));
		
		if (this.getItem().getState().isNoAndroidMenu()) {
			return;
		}
		
		for (final Entity entity : (Iterable<Entity>) Model.listActive(this.getItem().getQuery())) {
			// Entities without visible fields get no row at all.
			if (ForIterable.isEmpty(entity.getVisibleFields(session))) {
				continue;
			}
			session.getConsole().field(this, entity, new InvertedFlagField(this, entity));
			// Entities marked sometimes stop at the entity flag and get no per-field switches.
			if (entity.isFrequencySometimes()) {
				continue;
			}
			for (final AbstractField field : entity.getVisibleFields(session)) {
				final AbstractPrimitive primitive = field.getPrimitive();
				// Fields without a primitive, or with an unboxed one, get no switch.
				if (primitive == null) {
					continue;
				}
				if (!primitive.isBoxed()) {
					continue;
				}
				session.getConsole().fieldIndent(this, field, new InvertedSwitchField(this, primitive));
			}
		}
		
	}
	
	@Override
	public Topic getTopic() {
		return topic;
	}
	
}
