/*
 * Represents one option of a choice form field: its translated name, background and text fill
 * policies, logo, summary display mode, optional constant value, export name and a visibility
 * condition. Display runs from showEmphasized or showNormal through drawItem. drawItem combines
 * getLabel, the tint getters and the owner's importance variant to render one line with an
 * optional count badge. The definition and the visibility condition are persisted separately,
 * through saveDefinition/loadDefinition and saveVisibility/loadVisibility. buildEdition lays out
 * an editor for each property, and evaluateVisibility runs the condition behind a flag that stops
 * re-entrant evaluation.
 */
package net.privoria.choice;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.bool.BooleanValue;
import net.privoria.a.restore.Model;
import net.privoria.a.restore.Provider;
import net.privoria.a.restore.StateEnumeration;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.LiteralField;
import net.privoria.conditional.NodeContext;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.picture.Logo;
import net.privoria.genuine.translation.ClearTranslationAction;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ColorTranslation;
import net.privoria.genuine.translation.world.TextTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.EditedObject;
import net.privoria.model.Entity;
import net.privoria.option.LabelMode;
import net.privoria.option.TextCase;
import net.privoria.option.TextVariant;

public class ChoiceItem implements Provider, ICreatedOrNot, ITranslation
{
	/**
	 * Notion used for the editor title and for the generic nameless fallback name in translate.
	 */
	public static final Notion caseNotion = PredefinedNotions.CASE;

	public final EditedObject editedObject = Action.defineEditedObject();

	/**
	 * May be null when the item is built with the Model-only constructor. getBackgroundTint,
	 * getForegroundTint, translate, getDisplayTranslation, getPictureMode and buildEdition check
	 * for that case.
	 */
	private final ChoiceFormField owner;

	/**
	 * Removal state of the item; isNotCreated reports true once it is removed, and it is saved and
	 * loaded with the definition.
	 */
	private final StateEnumeration creation;

	/**
	 * Fixed at construction and never read back from storage; compareById orders items by it.
	 */
	private final long identifier;

	private final Translation translation;

	private final Enumeration backgroundFill;

	private final Enumeration foregroundFill;

	private final Logo logo;

	private final Enumeration summary;

	private final BooleanValue visibility;

	/**
	 * Alternative label used instead of the name when the item is shown as a summary value and has
	 * a text for the session's localization.
	 */
	private final Translation summaryName;

	/**
	 * Package-visible and possibly null; edited through ValueField, copied by copyTo and saved
	 * under "constant_value".
	 */
	Double constantValue;

	/**
	 * Package-visible; shown in the editor's export section as the CSV export name and copied by
	 * copyTo.
	 */
	String exportName;

	/**
	 * Every constructor ends here; both fills default to NONE and the summary mode to NAME, so a
	 * new item shows its name only.
	 */
	protected ChoiceItem(Model access, ChoiceFormField owner, long identifier)
	{
		this.owner = owner;
		this.creation = new StateEnumeration();
		this.identifier = identifier;
		this.translation = new Translation();
		this.backgroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("background_fill"), BackgroundFillPolicy.NONE);
		this.foregroundFill = new Enumeration(BackgroundFillPolicy.class, new Serial("foreground_fill"), BackgroundFillPolicy.NONE);
		this.logo = new Logo();
		this.summary = new Enumeration(LabelMode.class, new Serial("summary"), LabelMode.NAME);
		this.visibility = new BooleanValue(access, false);
		this.summaryName = new Translation();
	}

	public ChoiceItem(ChoiceFormField owner, long identifier)
	{
		// Takes the model from the owner, so the owner must be non-null for this constructor.
		this(owner.getQuery(), owner, identifier);
	}

	public ChoiceItem(Model access, long identifier)
	{
		this(access, null, identifier);
	}

	/**
	 * Returns -1, 0 or 1 by identifier, as a Comparator must, so it can be used as
	 * ChoiceItem::compareById; for identifiers 3 and 7 it returns -1.
	 */
	public static final int compareById(ChoiceItem left, ChoiceItem right)
	{
		if(left.getIdentifier() < right.getIdentifier())
		{
			return -1;
		}

		if(left.getIdentifier() > right.getIdentifier())
		{
			return 1;
		}

		return 0;
	}

	protected ChoiceFormField getOwner()
	{
		return this.owner;
	}

	public long getIdentifier()
	{
		return this.identifier;
	}

	public Logo getLogo()
	{
		return this.logo;
	}

	public Translation getTranslation()
	{
		return this.translation;
	}

	public ChoiceItem setTranslation(Localization localization, ITranslation text)
	{
		this.translation.setValueSingleLocalization(localization, text);
		return this;
	}

	public Double getConstantValue()
	{
		return this.constantValue;
	}

	public Tint getBackgroundTint(ISession session)
	{
		BackgroundFillPolicy backgroundFill = (BackgroundFillPolicy)this.backgroundFill.getValue();
		// An item of a NEGATIVE-importance owner without its own fill gets the session's main
		// tint, while an explicit fill always wins: NEGATIVE with NONE gives
		// session.getMainTint(), NEGATIVE with any other policy gives that policy's tint.
		if(this.getOwner() != null && this.getOwner().getImportance() == TextVariant.NEGATIVE && backgroundFill == BackgroundFillPolicy.NONE)
		{
			return session.getMainTint();
		}
		else
		{
			return backgroundFill.getTint();
		}
	}

	public ChoiceItem setBackgroundFill(BackgroundFillPolicy backgroundFill)
	{
		this.backgroundFill.setValue(backgroundFill);
		// Marks the owner's model as modified after the change, which needs a non-null owner.
		this.getOwner().getQuery().setModified(true);
		return this;
	}

	public Tint getForegroundTint(ISession session)
	{
		// NEGATIVE owners get no foreground tint here; drawItem then paints their text white.
		if(this.getOwner() != null && this.getOwner().getImportance() == TextVariant.NEGATIVE)
		{
			return null;
		}

		return ((BackgroundFillPolicy)this.foregroundFill.getValue()).getTint();
	}

	public boolean isNameVisible()
	{
		// Without a logo the name is the only thing to show, whatever the summary mode says.
		if(this.logo.isEmpty())
		{
			return true;
		}

		LabelMode label = (LabelMode)this.summary.getValue();
		switch(label)
		{
			// The empty default falls through to NAME, so an unexpected mode still shows the name.
			default:
			{
			}
			case NAME:
			{
				return true;
			}
			case PICTURE:
			{
				return false;
			}
			case PICTURE_NAME:
			{
				return true;
			}
		}
	}

	public boolean isPictureVisible()
	{
		// No logo means there is nothing to picture, whatever the mode.
		if(this.logo.isEmpty())
		{
			return false;
		}

		LabelMode label = (LabelMode)this.summary.getValue();
		switch(label)
		{
			// Falls through to NAME, which hides the picture for unexpected modes. Together with
			// isNameVisible: NAME shows the name only, PICTURE the picture only, PICTURE_NAME
			// both.
			default:
			{
			}
			case NAME:
			{
				return false;
			}
			case PICTURE:
			{
				return true;
			}
			case PICTURE_NAME:
			{
				return true;
			}
		}
	}

	public void copyTo(ChoiceItem target)
	{
		// Copies only the fills, constant value, summary mode and export name. The target keeps
		// its own identifier, name translation, logo, summary name, visibility and creation state.
		target.backgroundFill.setValue(this.backgroundFill.getValue());
		target.foregroundFill.setValue(this.foregroundFill.getValue());
		target.constantValue = this.constantValue;
		target.summary.setValue(this.summary.getValue());
		target.exportName = this.exportName;
	}

	protected boolean hasTranslation(Localization localization)
	{
		// A null result from the translation marks the localization as missing.
		return this.getTranslation().translate(localization) != null;
	}

	@Override
	public String translate(Localization localization)
	{
		if(!this.hasTranslation(localization))
		{
			// Fallback order: the item's own text, then the owner's singular name when the owner
			// reports its unique item as empty, then the generic nameless case name.
			if(this.getOwner() != null && this.getOwner().isUniqueItemEmpty())
			{
				return this.getOwner().singular().translate(localization);
			}
			else
			{
				return Translations.namelessX(caseNotion).singular().translate(localization);
			}
		}
		else
		{
			return this.getTranslation().translate(localization);
		}
	}

	public ITranslation getDisplayTranslation()
	{
		// Unlike translate, this does not check whether the item has its own text: the owner's
		// name wins whenever isUniqueItemEmpty is true.
		if(this.getOwner() != null && this.getOwner().isUniqueItemEmpty())
		{
			return this.getOwner().singular();
		}
		else
		{
			return this.getTranslation();
		}
	}

	public ChoiceItem setSystemTranslation(ITranslation system)
	{
		this.translation.setValueFromSystemLocalizations(system);
		return this;
	}

	/*
	 * Display
	 */

	public String getLabel(ISession session, boolean valueIsSummary)
	{
		String label = null;
		// The summary name only applies in summary display; a null result falls through to the
		// regular name below.
		if(valueIsSummary)
		{
			label = this.summaryName.translate(session.getLocalization());
		}

		if(label == null)
		{
			String name = null;
			// When the item has no text of its own, the owner's name is used here rather than the
			// nameless fallback in translate.
			if(this.hasTranslation(session.getLocalization()))
			{
				name = this.translate(session.getLocalization());
			}
			else
			{
				name = this.getOwner().translate(session.getLocalization());
			}

			// The owner's text case is applied to whichever name was chosen, but never to a
			// summary name.
			label = this.getPictureMode().apply(name);
		}
		return label;
	}

	public void showEmphasized(ISession session, boolean valueIsSummary)
	{
		this.drawItem(session, valueIsSummary, true);
	}

	public void showNormal(ISession session, boolean valueIsSummary)
	{
		this.drawItem(session, valueIsSummary, false);
	}

	protected void drawItem(ISession session, boolean valueIsSummary, boolean emphasized)
	{
		// The picture is emitted before the text, so it comes ahead of the label.
		session.getConsole().pictureSmall(this.getLogo().getPicture(session));

		String label = this.getLabel(session, valueIsSummary);
		TextVariant variant = this.getOwner().getImportance();

		TextFont font;
		// Emphasized items use the variant's font, and normal ones drop one weight: BLACK or BOLD
		// becomes NORMAL, NORMAL becomes LIGHT, and LIGHT stays LIGHT.
		if(emphasized == true)
		{
			font = variant.getLightFont();
		}
		else
		{
			switch(variant.getLightFont())
			{
				case BLACK:
				case BOLD:
				{
					font = TextFont.NORMAL;
					break;
				}

				case NORMAL:
				{
					font = TextFont.LIGHT;
					break;
				}

				case LIGHT:
				default:
				{
					font = variant.getLightFont();
					break;
				}
			}
		}

		Tint foregroundTint = this.getForegroundTint(session);
		Tint backgroundTint = this.getBackgroundTint(session);

		TextStyle style = variant.getTextStyle();

		TextHeight textHeight = variant.getTextHeight();

		// NEGATIVE replaces whatever getForegroundTint returned with white, which also makes the
		// fourth argument of simpleText false.
		switch(variant)
		{
			case NEGATIVE:
			{
				foregroundTint = Tint.WHITE;
				break;
			}

			default:
			{
				break;
			}
		}

		// Non-NEGATIVE items whose fill policy yields no tint are drawn in BLACKEST.
		if(foregroundTint == null)
		{
			foregroundTint = Tint.BLACKEST;
		}

		Integer badge = null;
		// The item takes the owner's width when it has a non-zero one, so items line up. Summary
		// display uses the width over DisplayPlace.Summary.
		if(this.getOwner().hasCount(session))
		{
			int count = this.getOwner().getCount(session, valueIsSummary ? DisplayPlace.Summary : DisplayPlace.ValueOnly);
			// A zero count leaves badge null, so simpleText and getCountStyle both receive null
			// instead of a number.
			if(count != 0)
			{
				badge = count;
			}
		}

		ShapeStyle shapeStyle = this.getOwner().getShapeStyle();
		session.getConsole().simpleText(
			label,
			foregroundTint,
			backgroundTint,
			backgroundTint != null && foregroundTint != Tint.WHITE,
			textHeight,
			font,
			style,
			null,
			shapeStyle,
			this.getOwner().getCountStyle(badge),
			null,
			badge,
			null);
	}

	protected TextCase getPictureMode()
	{
		// Ownerless items get no text case applied.
		if(this.getOwner() == null)
		{
			return TextCase.NONE;
		}
		else
		{
			return this.getOwner().getFormat();
		}
	}

	/*
	 * Created
	 */

	@Override
	public StateEnumeration getContent()
	{
		return this.creation;
	}

	@Override
	public boolean isNotCreated()
	{
		// Only removal counts as not created.
		if(this.getContent().isRemoved())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void validate(ISession session, MessageCollector collector)
	{
		// Only the visibility condition is checked; the other properties add no messages.
		this.visibility.collectMessages(session, collector);
	}

	/**
	 * Keys here must match loadDefinition. "id" is written but not read back, since the identifier is fixed
	 * at construction. Export name and summary name are written only when non-empty. Visibility is
	 * saved separately through saveVisibility.
	 */
	public void saveDefinition(INodeSaver saver, boolean allObjects)
	{
		saver.setLong("id", this.getIdentifier());
		this.getTranslation().save(saver, allObjects);

		this.getContent().save(saver);

		this.backgroundFill.save(saver);
		this.foregroundFill.save(saver);
		saver.setDouble("constant_value", this.constantValue);
		this.logo.save(saver);

		this.summary.save(saver);

		if(!ForString.isNullOrEmpty(this.exportName))
		{
			saver.setString("exportName", this.exportName);
		}

		if(!this.summaryName.isEmpty())
		{
			// Stored in its own child node, apart from the name translation, which is written
			// directly on this node.
			this.summaryName.save(saver.addNode("summaryName"), allObjects);
		}
	}

	public void loadDefinition(INodeLoader loader)
	{
		// Reads in the same order that saveDefinition writes.
		this.getTranslation().load(loader);

		this.getContent().load(loader);
		this.backgroundFill.load(loader);
		this.foregroundFill.load(loader);
		this.constantValue = loader.getDouble("constant_value");
		this.logo.load(loader);

		this.summary.load(loader);

		this.exportName = loader.getString("exportName");

		// This node is absent whenever saveDefinition skipped an empty summary name.
		Node summaryName = loader.getNode("summaryName");
		this.summaryName.load(summaryName);
	}

	public void saveVisibility(INodeSaver saver, boolean allObjects)
	{
		// Nothing is written when there is no condition, so loadVisibility may find no "visible"
		// node.
		if(this.visibility.getContent() != null)
		{
			this.visibility.save(saver.addNode("visible"), allObjects);
		}
	}

	public void loadVisibility(INodeLoader loader)
	{
		this.visibility.load(loader.getNode("visible"));
	}

	public void buildEdition(
		ISession session,
		Action action,
		ChoiceFormField choiceField,
		boolean forChoice,
		boolean hideCancel,
		Entity notion)
	{
		session.getConsole().sectionField(PredefinedNotions.NAME);
		// Whether the field's model is in translating state decides how the name editor is built.
		this.getTranslation().buildForEdition(session, action, choiceField.getQuery().getEnvironment().getState().isTranslating(), false);

		// Ownerless items only get the name editor.
		if(this.getOwner() == null)
		{
			return;
		}

		// The set-default action is offered only in choice mode, with an enabled owner and at
		// least two created items.
		if(forChoice && this.getOwner().isEnabled() && ForIterable.getSize(this.getOwner().getCreatedItems()) > 1)
		{
			session.getConsole().section().actionNotOpenable(new SetDefaultAction(this, action));
		}

		session.getConsole().subSection(ColorTranslation.INSTANCE);
		this.backgroundFill.buildActionForEdition(session, action, Icon.HIGHLIGHT, PredefinedTranslations.HIGHLIGHTING, true, this.getOwner().getValueTranslator());

		// Text colour is not offered for NEGATIVE owners, because their text is always drawn
		// white.
		if(this.getOwner().getImportance() != TextVariant.NEGATIVE)
		{
			this.foregroundFill.buildActionForEditionHideInitial(session, action, Icon.TEXT, TextTranslation.INSTANCE, true, this.getOwner().getEstimationTranslator());
		}

		this.logo.buildForEdition(session, action, Model.listCopiableItems(this.getOwner().getQuery(), session), Logo.LOGO);

		// The summary mode matters only when a logo is present, since isNameVisible and
		// isPictureVisible ignore it otherwise.
		if(!this.logo.isEmpty())
		{
			session.getConsole().section();
			this.summary.buildActionForEdition(session, action, Icon.LIST, PredefinedNotions.SUMMARY.singular(), true);
		}

		session.getConsole().sectionField(AbstractField.SUMMARY_NAME_NOTION.singular());
		this.summaryName.buildForEdition(session, action, this.getOwner().getQuery().getEnvironment().getState().isTranslating(), false);
		ClearTranslationAction.buildAction(session, action, this.summaryName);

		session.getConsole().sectionField(LiteralField.constantValueNotion);

		ValueField valueField = new ValueField(this, 2);
		session.getConsole().fieldSigned(valueField);

		session.getConsole().subSection(PredefinedTranslations.VISIBILITY);

		// The visibility editor works on a sealed context built from the condition, the entity and
		// the owner.
		NodeContext context = new NodeContext(this.visibility, notion, this.getOwner());
		context.setSealed(true);
		this.visibility.showIf(session, action, context, AbstractField.VISIBLE_IF_TRANSLATION);

		// The export section is left out when the owner hides CSV. Otherwise the list shows the
		// current export name, if one is set, beside the rename action.
		if(!this.getOwner().isCsvHidden())
		{
			session.getConsole().subSection(PredefinedNotions.EXPORT);

			TranslationsList exportNames = new TranslationsList(FileType.CSV.getIcon(), FileType.CSV);
			session.getConsole().actionOpenable(new RenameAction(this, action, exportNames));
			if(!ForString.isNullOrEmpty(this.exportName))
			{
				exportNames.add(new LiteralTranslation(this.exportName));
			}
			exportNames.buildForView(session);
		}

		DeleteAction delete = null;
		// Delete is offered only when hideCancel is set; otherwise null goes to the action bar and
		// to the item menu.
		if(hideCancel)
		{
			delete = new DeleteAction(this, action, action.getBackAction(), forChoice, notion, choiceField);
		}
		session.getConsole().actionBar(delete);
		session.getConsole().actionBar(new ItemMenuAction(this, action, this.editedObject, choiceField, delete));
	}

	public boolean hasVisibility()
	{
		// True only when the visibility condition is usable.
		if(!this.visibility.isUsable())
		{
			return false;
		}

		return true;
	}

	/**
	 * Set while the condition is being evaluated, so a nested call for this item returns true at
	 * once instead of recursing.
	 */
	private boolean evaluating;

	public boolean evaluateVisibility(ISession session, net.privoria.chart.Entity notion)
	{
		if(this.evaluating)
		{
			return true;
		}
		if(!this.hasVisibility())
		{
			return true;
		}

		// The pooled context is released and the flag cleared in the finally block, even when
		// evaluation throws.
		EvaluationContext context = EvaluationContext.obtain();
		try
		{
			this.evaluating = true;
			this.visibility.evaluate(session, context.pushNode(notion));
		}
		finally
		{
			EvaluationContext.release(context);
			this.evaluating = false;
		}

		// The item is visible only when the evaluated value is true; a missing value counts as
		// hidden.
		if(this.visibility.getValueOrFalse())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public String getExportName()
	{
		return this.exportName;
	}

	public Translation getSummaryName()
	{
		return this.summaryName;
	}
}
