/*
 * Confirmable action that adds one link from the edited entity to a source entity. A null source
 * means a new record is created, named through parentNotioner. childNotioner names the link when
 * the source is the entity itself or is already linked, and siblingNotioner names the reverse side
 * of a self link. buildExplanation shows the name editors, a warning for existing links, a
 * diagram, and a single/multiple toggle that writes multiplicity. buildLinks then uses these
 * notioners and multiplicity to create the link through the builder.
 */
package net.privoria.a.j.conversion;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.Cardinality;
import net.privoria.option.ConflictPolicy;
import net.privoria.form.support.TextFormField;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.ConditionalNotion;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notioner;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.ValidableNotion;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MessageCollector;

public class LinkAction extends AbstractLinkAction {

	/**
	 * Set only when source is null; holds the name of the record to create.
	 */
	protected final Notioner parentNotioner;
	/**
	 * Set only when hasLinks() is true at construction; gives the link its own name.
	 */
	protected final Notioner childNotioner;
	/**
	 * Set only for a self link; names the opposite side of the link.
	 */
	protected final Notioner siblingNotioner;

	/**
	 * Entity to link to, or null to create one. This is separate from getField(), which is the
	 * entity receiving the link.
	 */
	private final Entity source;
	
	protected boolean childMode;
	/**
	 * Starts as MULTIPLE; SingleFlagField switches it, and both the diagram and buildLinks read
	 * it.
	 */
	protected Cardinality multiplicity;
	
	/**
	 * Lets buildExplanation preset the child and parent names only on its first run, so later
	 * rebuilds keep any edited names.
	 */
	private boolean explanationBuilt;
	
	private Entity resolvedField;
	private LinkField linkField;
	/**
	 * Always IGNORE; passed unchanged to addLink.
	 */
	private ConflictPolicy linkPolicy;
	
	protected LinkAction(Action action, Entity entity, Entity source, boolean childMode) {
		super(action, entity);
		this.source = source;
		// Only a new record needs a name editor, so an existing source leaves parentNotioner null.
		if (source == null) {
			this.parentNotioner = new Notioner();
		} else {
			this.parentNotioner = null;
		}
		// hasLinks() reads source, so the assignment above must come first. childNotioner exists
		// only for self links or when links to the source already exist.
		if (hasLinks()) {
			this.childNotioner = new Notioner();
			if (source != null &&
					!isSelfLinked() && 
					countExisting() == 0) {
				this.childNotioner.setNotion(source.getNotioner().getNotion().cloneEmpty());
			}
		} else {
			this.childNotioner = null;
		}
		// A self link has two sides on one entity, so a second name is needed.
		if (isSelfLinked()) {
			this.siblingNotioner = new Notioner();
		} else {
			this.siblingNotioner = null;
		}
		this.childMode = childMode;
		this.multiplicity = Cardinality.MULTIPLE;
		this.linkPolicy = ConflictPolicy.IGNORE;
	}
	
	/**
	 * Counts the fields of entity that are created and whose link field has exactly definition as
	 * its abstract definition (identity, not equals). For example, two created links to definition
	 * plus one not-created link give 2.
	 */
	public static final int countLinked(Entity entity, Entity definition) {
		int count = 0;
		for (AbstractField field : entity.getFieldList()) {
			if (field.isNotCreated()) {
				continue;
			}
			if (field.getLinkField() != null &&
					field.getLinkField().getAbstractDefinition() == definition) {
				count++;
			}
		}
		return count;
	}
	
	protected Entity getSourceField() {
		return this.source;
	}
	
	protected boolean isChild() {
		return this.childMode;
	}

	@Override
	protected boolean isConfirmable(ISession session) {
		return true;
	}
	
	@Override
	protected boolean isDisabledConfirmationHidden() {
		return true;
	}
	
	/**
	 * With no source, the new record's name is combined with LinkField.NOTION. With a source, the
	 * source's own notion is used. If childNotioner exists, its name is wrapped around the result.
	 */
	protected INotion buildLinkNotion() {
		INotion notion;
		if (getSourceField() == null) {
			notion = new ConditionalNotion(this.parentNotioner.getNotion(), LinkField.NOTION);
		} else {
			notion = getSourceField().getNotionOfSelf();
		}
		if (this.childNotioner != null) {
			notion = new ConditionalNotion(this.childNotioner.getNotion(), notion);
		}
		return notion;
	}
	
	protected INotion buildSiblingNotion() {
		INotion notion = getField().getNotionOfSelf();
		if (this.siblingNotioner != null) {
			notion = new ConditionalNotion(this.siblingNotioner.getNotion(), notion);
		}
		return notion;
	}
	
	/**
	 * Compares by identity, so a distinct object that is equal still counts as another entity.
	 */
	protected boolean isSelfLinked() {
		if (getSourceField() == null) {
			return false;
		}
		return getSourceField() == getField();
	}
	
	/**
	 * A new record cannot be linked yet, so a null source counts 0.
	 */
	protected int countExisting() {
		if (getSourceField() == null) {
			return 0;
		}
		return countLinked(getField(), getSourceField());
	}
	
	protected boolean hasLinks() {
		return isSelfLinked() ||
				countExisting() > 0;
	}
	
	@Override
	protected void buildExplanation(ISession session) {
		if (!this.explanationBuilt) {
			this.explanationBuilt = true;
			// For a self link, the two sides get opposite preset names: CHILD/PARENT normally,
			// PARENT/CHILD in child mode. childNotioner is set whenever the link is a self link,
			// because hasLinks() is then true.
			if (isSelfLinked()) {
				if (!isChild()) {
					this.childNotioner.setNotionSingleLocalization(session.getLocalization(), PredefinedNotions.CHILD, false);
					if (this.siblingNotioner != null) {
						this.siblingNotioner.setNotionSingleLocalization(session.getLocalization(), PredefinedNotions.PARENT, false);
					}
				} else {
					this.childNotioner.setNotionSingleLocalization(session.getLocalization(), PredefinedNotions.PARENT, true);
					if (this.siblingNotioner != null) {
						this.siblingNotioner.setNotionSingleLocalization(session.getLocalization(), PredefinedNotions.CHILD, true);
					}
				}
			}
		}

		// Warns when the edited entity already links to the source; creation is still allowed.
		if(countExisting() > 0) {
			session.getConsole().textWarning(Translations.alreadyLinkedX(Entity.displayNotion).singular());
		} else if (isSelfLinked()) {
		}
		
		session.getConsole().section();
		
		// A new record's name is checked against all active entities. Otherwise the link's own
		// name is checked against the entity's visible fields, and an empty name counts as an
		// error once links exist.
		if (getSourceField() == null) {
			LinkedNotionStrict linked = new LinkedNotionStrict(this, this.parentNotioner);
			this.parentNotioner.buildForEdition(session, this, false, false, linked, Translations.newX(Entity.displayNotion).singular());
		} else if (this.childNotioner != null) {
			ValidableNotion notion = createNotion(this.childNotioner, getField(), hasLinks() ? MessageType.ERROR : null);
			this.childNotioner.buildForEdition(session, this, isChild(), notion, Translations.newX(AbstractField.FIELD_NOTION).singular(), getSourceField());
		}
		
		if (this.siblingNotioner != null) {
			session.getConsole().section();
			ValidableNotion notion = createNotion(this.siblingNotioner, getSourceField(), null);
			this.siblingNotioner.buildForEdition(session, this, this.multiplicity == Cardinality.SINGLE, notion, Translations.newX(Translations.linkedX(AbstractField.FIELD_NOTION)).singular(), getField());
		}
		
		// Canvas of 80 by 60 units. Icons sit at x=10 on the left and x=width-10=70 on the right,
		// with lines drawn from x=20 to x=60. One icon is placed at y=37, and two icons at y=20
		// and y=55.
		final int width = 80;
		final int height = 60;
		
		// Diagram of the link: records on the left, linked records on the right
		session.getConsole().section().draw(width, height);
		
		final double scale = 1.5D;
		
		if (this.multiplicity == Cardinality.SINGLE) {
			session.getConsole().drawText(Icon.FILE.getSymbol(), 10, 37,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
		} else {
			session.getConsole().drawText(Icon.FILE.getSymbol(), 10, 20,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
			session.getConsole().drawText(Icon.FILE.getSymbol(), 10, 55,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
		}
		if (isChild()) {
			session.getConsole().drawText(Icon.FILE_PLUS.getSymbol(), width - 10, 37,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
		} else {
			session.getConsole().drawText(Icon.FILE_PLUS.getSymbol(), width - 10, 20,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
			session.getConsole().drawText(Icon.FILE_PLUS.getSymbol(), width - 10, 55,
					TextFont.SYMBOL, TextHeight.NORMAL, 1.5, Tint.BLACK);
		}
		final Tint lineColor = Tint.GREY;
		// In child mode the right side has one icon, so the left lines meet at (60,30). Otherwise
		// single fans from (20,30) to both right icons, and multiple draws four lines joining each
		// left icon to each right icon.
		if (isChild()) {
			if (this.multiplicity == Cardinality.SINGLE) {
				session.getConsole().drawLine(20, 30, 60, 30,
						2, lineColor, true, 0.0F);
			} else {
				session.getConsole().drawLine(20, 15, 60, 30,
						2, lineColor, true, 0.0F);
				session.getConsole().drawLine(20, 48, 60, 30,
						2, lineColor, true, 0.0F);
			}
		} else {
			if (this.multiplicity == Cardinality.SINGLE) {
				session.getConsole().drawLine(20, 30, 60, 15,
						2, lineColor, true, 0.0F);
				session.getConsole().drawLine(20, 30, 60, 48,
						2, lineColor, true, 0.0F);
			} else {
				session.getConsole().drawLine(20, 15, 60, 15,
						2, lineColor, true, 0.0F);
				session.getConsole().drawLine(20, 48, 60, 48,
						2, lineColor, true, 0.0F);
				session.getConsole().drawLine(20, 15, 60, 48,
						2, lineColor, true, 0.0F);
				session.getConsole().drawLine(20, 48, 60, 15,
						2, lineColor, true, 0.0F);
			}
		}
		// Sentence built from the link and sibling notions, with a checkbox bound to multiplicity
		// through SingleFlagField.
		session.getConsole().field(this, new TranslationFormatted("$1 has $2", "$1 a $2",
				Translations.aX(buildLinkNotion()), Translations.onlyOneX(buildSiblingNotion())), new SingleFlagField(this));
	}
	
	protected boolean isCreating() {
		return this.getSourceField() == null;
	}
	
	@Override
	protected final void fillConfirmationMessages(ISession session, MessageCollector collector) {
		if (getSourceField() == null) {
			collector.add(AddTranslation.INSTANCE, 1L, Entity.displayNotion);
		}
		if (isCreating()) {
			collector.add(AddTranslation.INSTANCE, 1L, TextFormField.lineNotion);
		}
		collector.add(AddTranslation.INSTANCE, 2L, LinkField.LIST_NOTION);
	}

	@Override
	protected void buildLinks(ISession session, AbstractBuilder builder) {
		if (getSourceField() == null) {
			this.resolvedField = builder.createRecordWithoutTable(this.parentNotioner.getNotion());
			if (isCreating()) {
				builder.createNameField();
			}
		} else {
			this.resolvedField = getSourceField();
		}
		builder.setCurrentRecord(getField());
		this.linkField = builder.addLink(this.resolvedField, isChild(), this.multiplicity == Cardinality.SINGLE,
				this.linkPolicy);
		// A self link gets names for both sides; any other named link gets only childNotioner's
		// name.
		if (this.childNotioner != null) {
			if (this.siblingNotioner != null) {
				this.linkField.setNotions(this.childNotioner.getNotion(), this.siblingNotioner.getNotion());
			} else {
				this.linkField.setNotion(this.childNotioner.getNotion());
			}
		}
	}
	
}
