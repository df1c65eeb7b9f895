/*
 * Edits a binder's list of favorite texts. executeInternal shows a count heading, drops empty
 * entries, and then adds one ListItemField per remaining index. It adds a NewFavoriteTextField
 * only while filtering is true. The fields filtering and searchText are shared with those field
 * classes, and each edit through them resets filtering.
 */
package net.privoria.a.h.selection;

import net.privoria.binder.AbstractBinder;
import net.privoria.binder.TextHistory;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.SettingsTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

public class FavoriteTextsAction extends BackableAction {

	private final AbstractBinder entityType;

	public FavoriteTextsAction(Action backAction, AbstractBinder entityType) {
		super(backAction);
		this.entityType = entityType;
	}

	protected AbstractBinder getEntityType() {
		return entityType;
	}

	protected TextHistory getSettings() {
		return entityType.getTextHistory();
	}

	@Override
	public boolean canExecute(ISession session) {
		// Hidden when the binder is blocked or its configuration is hidden.
		if (getEntityType().isBlocked(session))
			return false;
		if (getEntityType().getState().isConfigurationHidden())
			return false;
		return true;
	}

	// Header
	// ------

	@Override
	protected ITranslation getTitle() {
		return SettingsTranslation.INSTANCE;
	}

	@Override
	public IIcon getIcon() {
		return Icon.SETTINGS;
	}

	@Override
	protected boolean needConsistentLocalization() {
		return true;
	}

	// Fields
	// ------

	boolean filtering;
	/**
	 * Holds the text being entered in NewFavoriteTextField; it is null again after each add.
	 */
	String searchText;

	@Override
	protected void executeInternal(ISession session) {
		session.getConsole().subSection(Translations.quantityX(getSettings().getTexts(), Translations.favoriteX(PredefinedNotions.TEXT)));
		// Runs before the fields are built, so each field index matches the list after empty
		// entries are removed.
		getSettings().removeEmpty();
		// The size is read on each pass, so the loop follows the list as it stands while the
		// fields are being added.
		for (int i = 0; i < getSettings().getTextList().size(); i++)
			session.getConsole().field(new ListItemField(this, i));
		if (filtering)
			session.getConsole().fieldImmediateSearch(new NewFavoriteTextField(this));
		session.getConsole().actionRight(new AddEnableAction(this, this));
	}

}
