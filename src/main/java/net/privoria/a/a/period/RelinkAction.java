/*
 * Conversion that replaces an entity holding exactly two singular links with one direct link
 * between the two linked records. The constructor scans the entity's created fields and records
 * the two links; any other field layout leaves the candidates unusable. canExecute checks that
 * both are set. On confirmation RelinkExecution does the work. The confirmation announces two
 * added fields and one deleted entity.
 */
package net.privoria.a.a.period;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.model.Entity;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class RelinkAction extends ConvertItemAction
{
	/**
	 * The first and second singular links found, in field-list order. If the layout does not fit,
	 * at least one of them is null.
	 */
	LinkField first;

	LinkField second;

	public RelinkAction(Action backAction, Action confirmAction, Entity source)
	{
		super(backAction, confirmAction, source);
		// applicable only when the created fields are exactly two singular links
		for(AbstractField field : this.getSource().getFieldList())
		{
			// Fields that are not created are ignored and do not count toward the two links.
			if(field.isNotCreated())
				continue;

			final LinkField link = field.asLinkField();
			if(link == null || !link.isSingular())
			{
				// A non-link or plural field clears both, so canExecute rejects the entity.
				this.first = null;
				this.second = null;
				return;
			}

			// Example: singular links A and B give first=A and second=B. A third singular link C
			// reaches the else branch and clears both.
			if(this.first == null)
				this.first = link;
			else if(this.second == null)
				this.second = link;
			else
			{
				this.first = null;
				this.second = null;
				return;
			}
		}
	}

	@Override
	public boolean canExecute(ISession session)
	{
		// Zero links or one link leaves second null, so the conversion is not offered.
		if(this.first == null)
			return false;
		if(this.second == null)
			return false;
		return true;
	}

	@Override
	public ITranslation getDescription()
	{
		// Reads as linking the two link targets directly, without the entity itself; this is only
		// valid once canExecute has passed, because both links are used.
		return new ConcatenateTranslation(PredefinedTranslations.LINK, Translations.xAndY(Translations.theXPlural(this.first), Translations.theXPlural(this.second)), Translations.withoutX(this.getSource().getNotionOfSelf()).plural());
	}

	@Override
	protected void executeConfirmed(ISession session)
	{
		new RelinkExecution(this, session, this.getData()).build();
	}

	@Override
	protected void fillConfirmationMessages(ISession session, MessageCollector messages)
	{
		// Two fields, the new link and its opposite side, are added and one entity is deleted,
		// matching what RelinkExecution does.
		messages.add(AddTranslation.INSTANCE, 2L, AbstractField.FIELD_NOTION);
		messages.add(DeleteTranslation.INSTANCE, 1L, Entity.displayNotion);
	}
}
