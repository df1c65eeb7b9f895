/*
 * Turns high-level calls such as value, decoration, help, field and action into styled pieces of
 * text, icons, buttons and drawings, and passes each one to an IFormBuilder. Translatable text is
 * resolved by translate(), optionally capitalised, and then funnelled into the 13-argument
 * simpleText. That method fills any missing tint, height or font from the current container
 * settings before calling the builder. The instance keeps state between calls: chapterTint, set by
 * chapter(); the container defaults, set by text(), action() and setContainer; the background set
 * by background(); and one-shot flags for unbreakable spacing and forced localization. Output
 * therefore depends on call order: set the chapter first, then open a paragraph or button, then
 * write the pieces that belong to it. TextPrinter callbacks (printInternal, printLineInternal,
 * printPictureInternal) are routed into the same builder path.
 */
package net.privoria.genuine.ui;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.Message;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.TranslationAllUpper;
import net.privoria.genuine.translation.TranslationSpaced;
import net.privoria.genuine.translation.world.ConfirmTranslation;
import net.privoria.genuine.translation.world.InvertSelectionTranslation;
import net.privoria.genuine.translation.world.PageTranslation;
import net.privoria.genuine.translation.world.PleaseWaitTranslation;
import net.privoria.genuine.translation.world.SecondsTranslation;
import net.privoria.genuine.translation.world.WorldTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.action.TitleBuilder;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.field.ChoiceField;
import net.privoria.genuine.ui.field.NumberField;
import net.privoria.genuine.ui.field.PictureField;
import net.privoria.genuine.ui.field.StringField;

public final class Console extends TextPrinter
{
	public static final TextFont INFORMATION_TEXT_FONT = TextFont.LIGHT;

	public static final TextFont VALUE_TEXT_FONT = TextFont.NORMAL;

	public static final TextFont HELP_TEXT_FONT = TextFont.LIGHT;

	public static final Tint HELP_TINT = Tint.BLACK;

	public static final Tint VALUE_TINT = Tint.BLACKEST;

	public static final Tint UNIT_TINT = Tint.BLACK;

	/**
	 * Because this is null, action() clears the container font whenever a button starts. Button
	 * labels then carry no explicit font unless the caller passes one.
	 */
	public static final TextFont ACTION_TEXT_FONT = null;

	public static final Tint WARNING_TINT = Tint.ORANGE;

	public static final Tint ERROR_TINT = Tint.RED;

	public static final Tint DEFAULT_TINT = Tint.BLUE;

	public static final Tint DISABLED_TINT = Tint.GREY;

	/**
	 * Being null, this lets simpleText substitute containerTextHeight, so value text takes the
	 * height of the paragraph or button it is written into.
	 */
	public static final TextHeight VALUE_TEXT_HEIGHT = null;

	public static final TextHeight UNIT_HEIGHT = TextHeight.DETAIL;

	public static final ShapeStyle BUTTON_SHAPE_STYLE = ShapeStyle.MIDDLE;

	/**
	 * Serves two purposes: the cell width for gaugeTextLeft, and a numeric argument to the
	 * builder's gauge calls in gauge(float, double) and gaugeSmall.
	 */
	public static final int GAUGE_VALUE_WEIGHT = 10;

	public static final Tint HIGHLIGHT_TINT = Tint.YELLOW;

	public static final int DRAW_SELECTION_SQUARE = 6;

	// ---
	
	// FNV-1 style 32-bit hash on the low byte of each character
	public final static int hash32(String s) {
		// The hash starts from the 32-bit FNV offset basis and is updated once per character.
		int hash = FNV1_32_INIT;
	
		int length = s.length();
		for(int i = 0; i < length; i++) {
			// In Java, & binds tighter than ^, so only the low 8 bits of each char are XORed in.
			// The multiply by the FNV prime then wraps silently modulo 2^32.
			hash = (hash ^ s.charAt(i) & 0xff) * FNV1_PRIME_32;
		}
		// The sign of the wrapped int is removed before returning, so callers receive its
		// magnitude rather than the raw signed value.
		return Math.abs(hash);
	}

	// ---
	
	public Color getGaugeColor(Tint firstTint, Tint lastTint, double value, Double up, Double down, float hueBackup)
	{
		// When there is no start tint, the colour comes from the terminal's pastel palette at
		// hueBackup, and every other argument is ignored.
		if(firstTint == null)
		{
			return this.terminal.getPastelColor(hueBackup);
		}
		// With only one tint there is nothing to blend, so that tint's icon colour is returned
		// whatever the value.
		if(lastTint == null)
		{
			return this.terminal.getIconColor(firstTint);
		}
		
		// up and down are percentages from 0 to 100 and are turned into fractions. Missing bounds
		// default to 0 and 1, so value is expected as a fraction in the same range.
		double upPercentage = 0;
		if(up != null)
			upPercentage = (double)up / 100;
		
		double downPercentage = 1;
		if(down != null)
			downPercentage = (double)down / 100;
		
		// Swapping lets callers pass the thresholds in either order; up=80 with down=20 behaves
		// exactly like up=20 with down=80.
		if(upPercentage > downPercentage)
		{
			double swap = upPercentage;
			upPercentage = downPercentage;
			downPercentage = swap;
		}
		
		// At or below the lower threshold the colour is the pure first tint; at or above the upper
		// threshold it is the pure last tint.
		if(value <= upPercentage)
			return this.terminal.getIconColor(firstTint);
		if(value >= downPercentage)
			return this.terminal.getIconColor(lastTint);
		if(upPercentage == downPercentage)
			return this.terminal.getIconColor(firstTint);

		// Inside the band the two colours are blended by relative position. Example: up=20,
		// down=80, value=0.5 gives (0.5-0.2)/(0.8-0.2)=0.5, an even mix of the two tints.
		return this.terminal.getIconColor(firstTint).getAverage(this.terminal.getIconColor(lastTint), (value - upPercentage) / (downPercentage - upPercentage));
	}
	
	// ---

	private final static LiteralTranslation COLOR_TRANSLATION = new LiteralTranslation("     ");

	private final static TextHeight COLOR_TEXT_HEIGHT = TextHeight.DETAIL;
	
	// ---
	
	protected ISession getSession()
	{
		// The terminal doubles as the session, so any session lookup (localization, action checks,
		// messages) goes through it.
		return this.terminal;
	}
	
	protected IFormBuilder getFormBuilder()
	{
		return this.formBuilder;
	}
	
	// ---
	
	protected Tint getMainTint()
	{
		return this.terminal.getMainTint();
	}
	
	// ---
	
	protected TextHeight getSectionTextHeight()
	{
		return this.terminal.getSectionTextHeight();
	}
	
	// ---
	
	private final Terminal terminal;
	
	public Console(Terminal terminal, IFormBuilder formBuilder)
	{
		// The terminal's localization and true are handed to TextPrinter, which drives the
		// print*Internal overrides near the end of the class.
		super(terminal.getLocalization(), true);
		this.terminal = terminal;
		// The builder is fixed for the lifetime of the console and receives every piece of output.
		this.formBuilder = formBuilder;
	}

	// ---

	public Console comma()
	{
		// SpaceBefore.NONE glues the comma to the preceding word instead of leaving a breakable
		// gap before it.
		return colored(",", null, null, false, null, null, SpaceBefore.NONE);
	}

	public Console line()
	{
		// A newline is emitted as an ordinary text piece rather than through a separate builder
		// call.
		return colored("\n", null, null, false, null, null, SpaceBefore.NONE);
	}

	public Console information(ITranslation translation)
	{
		// Goes through colored, which upper-cases the first letter of the translated text.
		// informationNoCapital keeps the translation's own case.
		return colored(translation, null, null);
	}
	
	public Console information(String message)
	{
		// The string is used as given, with no translation or capitalisation. Every style argument
		// is null, so tint, height and font come from the container, alignment is LEFT and the
		// space before is BREAKABLE.
		return simpleText(message, null, null, false, null, null, null, null, null, null, null, null, null);
	}
	
	public Console informationNoCapital(ITranslation translation)
	{
		return coloredNoCapital(translation, null, null);
	}

	// ---
	
	public Console decoration(ITranslation translation)
	{
		// chapterTint is null until chapter() has been called. Until then, decoration text falls
		// back to the container foreground tint.
		return colored(translation, this.chapterTint, null);
	}
	
	public Console decorationNoCapital(ITranslation translation)
	{
		return coloredNoCapital(translation, this.chapterTint, null);
	}
	
	public Console decorationDetail(ITranslation translation)
	{
		return colored(translation, this.chapterTint, TextHeight.DETAIL);
	}
	
	public Console decorationDetail(ITranslation translation, int length)
	{
		// This overload translates by hand because colored has no length parameter; it still
		// capitalises the first letter so it matches the shorter decorationDetail.
		String message = translate(translation);
		if(message == null)
		{
			return this;
		}
		else
		{
			// The length is forwarded as the cell width. Since no alignment is given, simpleText
			// lays the text out LEFT within that width.
			return simpleText(ForString.capitalizeFirst(message), this.chapterTint, null, false, TextHeight.DETAIL, null, null, null, null, null, null, length, null);
		}
	}
	
	public Console decorationValue(ITranslation translation)
	{
		return colored(translation, this.chapterTint, null, null, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null);
	}
	
	public Console decorationSection(ITranslation translation, TextFont textFont)
	{
		// The section height is read from the terminal on each call, so a change there applies to
		// the next section title.
		return colored(translation, this.chapterTint, null, null, this.getSectionTextHeight(), textFont, null, null, null);
	}
	
	public Console decorationSection(ITranslation translation)
	{
		return this.decorationSection(translation, null);
	}

	// ---

	public Console help(ITranslation translation)
	{
		// Help text is black in the light font at the container height, which sets it apart from
		// the BLACKEST value text.
		return colored(translation, HELP_TINT, null, null, null, HELP_TEXT_FONT, null, null, null);
	}
	
	public Console help(String message)
	{
		return simpleText(message, HELP_TINT, null, false, null, HELP_TEXT_FONT, null, null, null, null, null, null, null);
	}

	public Console helpNoCapital(ITranslation translation)
	{
		// The false argument means no background flag is sent, and there is no background tint
		// either.
		return coloredNoCapital(translation, HELP_TINT, null, false, null, HELP_TEXT_FONT, null);
	}
	
	// ---
	
	public Console icon(IIcon icon, Tint tint)
	{
		// Length 1 with CENTER alignment makes the icon fill exactly one centred cell, which keeps
		// columns of icons aligned.
		return simpleText(icon, tint, null, false, TextHeight.NORMAL, null, null, Alignment.CENTER, null, 1, null);
	}
	
	public Console iconHighlight(IIcon icon, Tint tint)
	{
		// The yellow highlight background is drawn as a standalone shape, and the background flag
		// is set so the builder shows it.
		return simpleText(icon, tint, HIGHLIGHT_TINT, true, TextHeight.NORMAL, null, ShapeStyle.ALONE, Alignment.CENTER, null, 1, null);
	}
	
	public Console icon(IIcon icon)
	{
		// Icons drawn without a tint use the terminal's main tint, not the chapter tint.
		return this.icon(icon, this.getMainTint());
	}
	
	public Console iconChoose(IIcon icon)
	{
		return this.icon(icon);
	}

	public Console iconHighlightDetail(IIcon icon, Tint tint)
	{
		return simpleText(icon, tint, HIGHLIGHT_TINT, true, TextHeight.DETAIL, null, ShapeStyle.ALONE, Alignment.CENTER, null, 1, null);
	}

	public Console iconDetail(IIcon icon)
	{
		// Detail-height icons use the chapter tint and are neither centred nor given a fixed cell
		// width.
		return simpleText(icon, this.chapterTint, null, false, TextHeight.DETAIL, null, null, null, null, null, null);
	}

	// ---

	public Console checkOn()
	{
		// Check and toggle glyphs all pass through control(), so changing control() restyles every
		// one of them.
		this.control(Icon.CHECK_ON, this.getMainTint());
		return this;
	}

	public Console checkOff()
	{
		this.control(Icon.CHECK_OFF, this.getMainTint());
		return this;
	}

	protected void toggleOn()
	{
		this.control(Icon.TOGGLE_ON, this.getMainTint());
	}

	protected Console toggleOff()
	{
		this.control(Icon.TOGGLE_OFF, this.getMainTint());
		return this;
	}

	protected Console control(IIcon icon, Tint tint)
	{
		return this.icon(icon, tint);
	}
	
	// ---

	public Console units(String message)
	{
		// Units are black at DETAIL height so they read as smaller than the value they follow.
		return this.simpleText(message, UNIT_TINT, null, false, UNIT_HEIGHT, null, null, null, null, null, null, null, null);
	}	
	
	public Console comment(String message)
	{
		// Italic text at the value height; tint and font fall back to the container where null.
		return this.simpleText(message, null, null, false, VALUE_TEXT_HEIGHT, TextFont.ITALIC, null, null, null, null, null, null, null);
	}	
	
	// ---

	public Console text(ITranslation translation, TextFont textFont, TextStyle textStyle, Tint tint, Tint backgroundTint)
	{
		// A null translation is skipped before any container defaults are applied.
		if(translation == null)
		{
			return this;
		}
		
		return this.colored(translation, tint, backgroundTint, null, VALUE_TEXT_HEIGHT, textFont, textStyle, null, null);
	}
	
	protected Console simpleText(IIcon icon, Tint tint, Tint backgroundTint, boolean light, TextHeight textHeight, SpaceBefore spaceBefore, ShapeStyle shapeStyle, Alignment alignment, Float sideMargin, Integer length, Float topMargin)
	{
		// A null icon prints nothing. Otherwise the icon's symbol string is printed in the SYMBOL
		// font, with no text style.
		if(icon == null)
		{
			return this;
		}
		
		return this.simpleText(icon.getSymbol(), tint, backgroundTint, light, textHeight, TextFont.SYMBOL, null, spaceBefore, shapeStyle, alignment, sideMargin, length, topMargin);
	}
	
	// ---
	
	public Console informationBackground(Tint backgroundTint)
	{
		// A small detail-height space comes first so the swatch does not touch the preceding text.
		this.smallSpace();
		// colored derives the background flag as background present and tint not WHITE. This
		// white-text swatch therefore sends false, while the BLACK variant below sends true.
		return this.colored(COLOR_TRANSLATION, Tint.WHITE, backgroundTint,null, COLOR_TEXT_HEIGHT, null, null, null, ShapeStyle.ALONE);
	}
	
	public Console informationBackgroundLighted(Tint backgroundTint)
	{
		this.smallSpace();
		return this.colored(COLOR_TRANSLATION, Tint.BLACK, backgroundTint, null, COLOR_TEXT_HEIGHT, null, null, null, ShapeStyle.ALONE);
	}
	
	public Console valueBackground(Tint backgroundTint)
	{
		this.smallSpace();
		return this.colored(COLOR_TRANSLATION, Tint.WHITE, backgroundTint, null, COLOR_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, ShapeStyle.ALONE);
	}
	
	public Console valueBackgroundLighted(Tint backgroundTint)
	{
		this.smallSpace();
		// Identical to valueBackground except for the VALUE_TINT foreground, which makes colored
		// send a true background flag.
		return this.colored(COLOR_TRANSLATION, VALUE_TINT, backgroundTint, null, COLOR_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, ShapeStyle.ALONE);
	}
	
	public Console informationNoCapitalBlackBackground(ITranslation translation)
	{
		// Despite the name, the yellow highlight is the foreground tint here and no background
		// tint is passed.
		return this.coloredNoCapital(translation, HIGHLIGHT_TINT, null, false, TextHeight.NORMAL, null, null);
	}
	
	public Console informationHighlightDetail(IIcon icon)
	{
		return this.iconHighlightDetail(icon, Tint.BLACK);
	}
	
	public Console informationBackgroundLighted(String message)
	{
		// The chapter tint is the background, the background flag is set explicitly, and the text
		// is drawn as a standalone shape.
		return this.simpleText(message, Tint.BLACK, this.chapterTint, true, VALUE_TEXT_HEIGHT, null, null, null, ShapeStyle.ALONE, null, null, null, null);
	}
	
	public Console informationBackgroundLightedDetail(String message)
	{
		return this.simpleText(message, Tint.BLACK, this.chapterTint, true, TextHeight.DETAIL, null, null, null, ShapeStyle.ALONE, null, null, null, null);
	}
	
	public Console informationBackground(String message, Tint informationTint, Tint backgroundTint, boolean isInversed, Integer length)
	{
		// The standalone shape is only wanted when a background exists; with no background tint it
		// is dropped to null.
		ShapeStyle shapeStyle = TEXT_WITH_LIGHT_BACKGROUND_SHAPESTYLE;
		if(backgroundTint == null)
		{
			shapeStyle = null;
		}
		
		if(isInversed)
		{
			// The inverted form writes white text and uses informationTint, or failing that
			// backgroundTint, as the fill colour.
			return this.simpleText(message, Tint.WHITE, (informationTint != null) ? informationTint : backgroundTint, null, null, null, null, shapeStyle, length);
		}
		else
		{
			// The normal form uses informationTint as the text colour, defaulting to black, over
			// the given background.
			return this.simpleText(message, (informationTint != null) ? informationTint : Tint.BLACK, backgroundTint, null, null, null, null, shapeStyle, length);
		}
	}
	
	public Console valueBackground(String message, Tint valueTint, Tint backgroundTint, boolean isInversed, Integer length)
	{
		ShapeStyle shapeStyle = TEXT_WITH_LIGHT_BACKGROUND_SHAPESTYLE;
		if(backgroundTint == null)
		{
			shapeStyle = null;
		}
		
		if(isInversed)
		{
			// Same inversion rule as informationBackground, but with the value font and value
			// height.
			return this.simpleText(message, Tint.WHITE, (valueTint != null) ? valueTint : backgroundTint, null, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, shapeStyle, length);
		}
		else
		{
			return this.simpleText(message, (valueTint != null) ? valueTint : VALUE_TINT, backgroundTint, null, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, shapeStyle, length);
		}
	}
	
	public Console valueHighlight(String message)
	{
		// Value text on the yellow highlight; the 9-argument simpleText turns the background flag
		// on because the tint is not WHITE.
		return this.simpleText(message, VALUE_TINT, HIGHLIGHT_TINT, null, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null);
	}
	
	protected Console simpleText(String text, Tint tint, Tint backgroundTint, Float sideMargin, TextHeight textHeight, TextFont textFont, SpaceBefore spaceBefore, ShapeStyle shapeStyle, Integer length)
	{
		// Adapter that derives two settings. The background flag is on only when a background
		// exists and the text is not white. A non-null length switches to CENTER alignment; for
		// example, length 3 centres the text in a 3-cell slot.
		return this.simpleText(text, tint, backgroundTint, (backgroundTint != null) && (tint != Tint.WHITE), textHeight, textFont, null, spaceBefore, shapeStyle, (length != null) ? Alignment.CENTER : null, sideMargin, length, null);
	}	
	
	public Console information(ITranslation translation, Tint informationTint)
	{
		return this.colored(translation, informationTint, null);
	}
	
	public Console valueCenterAlign(long value, long maxValue)
	{
		// The cell width grows with the magnitude of maxValue so that values in one column line
		// up. Example: maxValue 250 gives width 3, and value 7 is centred in 3 cells. Every
		// maxValue above 100000 is capped at 6.
		int length = 1;
		
		if(maxValue > 100000)
		{
			length = 6;
		}
		else if(maxValue > 10000)
		{
			length = 5;
		}
		else if(maxValue > 1000)
		{
			length = 4;
		}
		else if(maxValue > 100)
		{
			length = 3;
		}
		else if(maxValue > 10)
		{
			length = 2;
		}

		return this.simpleText(String.valueOf(value), VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null, Alignment.CENTER, null, length, null);
	}
	
	public Console iconDecoration(String icon)
	{
		if(icon == null)
		{
			return this;
		}
		else
		{
			// The width equals the string's own length, so a decoration string of any size is
			// centred in exactly its own space.
			return this.simpleText(icon, this.chapterTint, null, false, null, null, null, null, null, Alignment.CENTER, null, icon.length(), null);
		}
	}
	
	public Console numberDecoration(long number)
	{
		// Numbers are right-aligned in a 5-cell slot, so numbers of up to five digits line up on
		// their last digit.
		return this.simpleText(String.valueOf(number), this.getMainTint(), null, false, null, null, null, null, null, Alignment.RIGHT, null, 5, null);
	}
	
	public Console value(ITranslation translation)
	{
		return colored(translation, VALUE_TINT, null, null, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null);
	}
	
	public Console value(String message)
	{
		return this.simpleText(message, VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null, null, null, null, null);
	}
	
	public Console gaugeTextLeft(String message)
	{
		// The left label is right-aligned in a GAUGE_VALUE_WEIGHT-wide slot so it ends flush
		// against the gauge. The right label has no width or alignment.
		return this.simpleText(message, VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null, Alignment.RIGHT, null, GAUGE_VALUE_WEIGHT, null);
	}
	
	public Console gaugeTextRight(String message)
	{
		return this.simpleText(message, VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null, null, null, null, null);
	}
	
	public Console valueNoCapital(ITranslation translation)
	{
		return this.coloredNoCapital(translation, VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null);
	}

	public Console valueNoCapital(String message)
	{
		return this.simpleText(message, VALUE_TINT, null, false, VALUE_TEXT_HEIGHT, VALUE_TEXT_FONT, null, null, null, null, null, null, null);
	}
	
	// ---

	public Console warning(ITranslation translation)
	{
		// Warnings force NORMAL height, whereas error() takes the container height.
		return this.colored(translation, WARNING_TINT, TextHeight.NORMAL);
	}
	
	public Console textWarning(ITranslation translation)
	{
		// textWarning and textError start a fresh text paragraph through textMessage before the
		// icon and message.
		return this.textMessage(MessageType.WARNING, translation);
	}

	public Console error(ITranslation translation)
	{
		return this.colored(translation, ERROR_TINT, null);
	}
	
	public Console lineErrorDetail(ITranslation translation)
	{
		// A null translation adds nothing, not even the line break.
		if(translation == null)
		{
			return this;
		}
		else
		{
			// The line break is written first so the detail-height error starts on its own line.
			this.line();
			return this.colored(translation, ERROR_TINT, TextHeight.DETAIL);
		}
	}
	
	public Console lineDecorationDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}
		else
		{
			this.line();
			return this.decorationDetail(translation);
		}
	}

	public Console textError(ITranslation translation)
	{
		return this.textMessage(MessageType.ERROR, translation);
	}

	// ---
	
	private boolean currentIndented;
	
	public Console sectionsIndented(boolean indented)
	{
		// Stored so every later section call picks it up, until this method is called again.
		this.currentIndented = indented;
		return this;
	}

	public Console section()
	{
		return this.sectionInternal(null, true, false, false);
	}
	
	public Console sectionSeparated()
	{
		return this.sectionInternal(null, false, false, false);
	}
	
	public Console sectionSeparatedLocalized()
	{
		return this.sectionInternal(null, false, true, false);
	}
	
	protected Console sectionInternal(Tint tint, boolean compact, boolean localized, boolean highlight)
	{
		// The indentation stored by sectionsIndented is applied here. The first argument is always
		// true in this class.
		this.getFormBuilder().section(true, tint, this.currentIndented, compact, highlight);
		// The flag outlives this call. While it is true, translate() ignores any forced
		// localization for all text up to the next section.
		this.sectionLocalized = localized;
		return this;
	}
	
	// ---
	
	public Console subSection(ITranslation translation)
	{
		// The order matters: the section must exist before its title paragraph is opened, and the
		// title must be open before the text is written into it.
		this.section();
		this.textSubSectionTitle();
		this.information(translation);
		return this;
	}
	
	public Console subSectionSeparated(ITranslation translation)
	{
		this.sectionSeparated();
		this.textSubSectionTitle();
		this.information(translation);
		return this;
	}
	
	public Console subSectionHelp()
	{
		// A compact, localized, highlighted section in the yellow highlight tint, opened without
		// any title text.
		this.sectionInternal(HIGHLIGHT_TINT,  true, true, true);
		return this;
	}
		
	// ---
	
	public Console sectionField(ITranslation translation)
	{
		this.section();
		this.textFieldSectionTitle();
		this.information(translation);
		return this;
	}
	
	// ---
	
	public Console chapterTitle(ITranslation translation)
	{
		return this.colored(translation, this.chapterTint, TextHeight.SECTION);
	}
	
	public Console chapterTitleInvert(ITranslation translation)
	{
		// TranslationSpaced wraps the title before it is drawn on the chapter-tint block.
		TranslationSpaced ts = new TranslationSpaced(translation);
		// In night mode the tint is left null, so simpleText uses the container foreground.
		// Otherwise the text is white on the chapter tint.
		if(this.terminal.isNightMode())
			return this.colored(ts, null, this.chapterTint, null, TextHeight.SECTION, null, null, null, ShapeStyle.ALONE);
		else
			return this.colored(ts, Tint.WHITE, this.chapterTint, null, TextHeight.SECTION, null, null, null, ShapeStyle.ALONE);
	}

	// ---
	
	public Console textChapterCaption()
	{
		this.getFormBuilder().chapterTitle();
		// Clearing the container makes the caption text use the builder's defaults rather than
		// leftovers from an earlier paragraph or button.
		this.setContainer(null, null, null);
		return this;
	}

	protected Console textChapterFooterCaption()
	{
		this.getFormBuilder().chapterFooterTitle();
		// Footer text defaults to the chapter tint at section height through the container, which
		// is why footer() and footerPage can pass null tints.
		this.setContainer(this.chapterTint, this.getSectionTextHeight(), null);
		return this;
	}

	public Console textFieldSectionTitle()
	{
		this.sectionTitle(false);
		return this;
	}

	public Console textSubSectionTitle()
	{
		this.sectionTitle(true);
		return this;
	}
	
	protected Console sectionTitle(boolean subSection)
	{		
		boolean openable = true;
		// Notifies the builder that a section title begins before the title paragraph is styled.
		this.getFormBuilder().sectionTitle();		
		boolean emphasize = false;
		
		// The chapter tint serves as both the container foreground and the paragraph's chapter
		// tint, at section height. Because openable is fixed to true, HEADER_NOT_OPENABLE is
		// always the decoration here.
		this.text(this.chapterTint, this.chapterTint, this.getSectionTextHeight(), null, emphasize, null, false, openable ? Decoration.HEADER_NOT_OPENABLE : null, null);
		
		return this;
	}
	
	// ---

	public Console textNormal()
	{
		// Opens a plain paragraph. The foreground, height and font are all null, so the text
		// inside takes the call's own styles or the builder's defaults.
		this.text(null, this.chapterTint, null, null, false, null, false, null, null);
		return this;
	}

	public Console textInformation(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.textNormal();
		this.information(translation);
		return this;
	}

	public Console textDecoration(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.textNormal();
		this.decoration(translation);
		return this;
	}
	
	public Console textDecorationDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.textNormal();
		this.decorationDetail(translation);
		return this;
	}

	// ---
	
	public Console textChosen(ITranslation translation)
	{
		// Writes a check-on icon followed by the translation in value style, inside an emphasized
		// paragraph.
		this.textChosen();
		this.value(translation);
		return this;
	}
	
	public Console textChosenDisabled(ITranslation translation)
	{
		this.textNormal();
		// The chosen state is shown with a grey check icon, and the label keeps the information
		// style.
		this.control(Icon.CHECK_ON, DISABLED_TINT);
		this.information(translation);
		return this;
	}
	
	public Console textChosen()
	{
		// Emphasized paragraph whose container font is the value font, with a checked box written
		// first.
		this.text(null, this.chapterTint, null, VALUE_TEXT_FONT, true, null, false, null, null);
		this.checkOn();
		return this;
	}

	public Console textChosenIndent()
	{
		this.text(null, this.chapterTint, null, VALUE_TEXT_FONT, true, null, false, null, null);
		// The indent comes before the check so the checkbox moves one icon cell to the right.
		this.indent();
		this.checkOn();
		return this;
	}

	protected Console textDisabled()
	{
		// Setting the container foreground to grey makes every later piece written with a null
		// tint appear grey.
		this.text(DISABLED_TINT, this.chapterTint, null, null, true, null, false, null, null);
		return this;
	}

	public Console textSelected()
	{
		// The only plain text() call in this group that sets the selected flag without a
		// decoration.
		this.text(null, this.chapterTint, null, null, true, null, true, null, null);
		return this;
	}

	public Console textUnchoosable()
	{
		// The paragraph is greyed first, then a grey unchecked box is added.
		this.textDisabled();
		this.control(Icon.CHECK_OFF, DISABLED_TINT);
		return this;
	}

	public Console textUnchoosable(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}
		
		// The label goes through information with a null tint, so it picks up the grey container
		// foreground set by textDisabled.
		this.textUnchoosable();
		this.information(translation);

		return this;
	}
	
	public Console textToggledOnDisabled()
	{
		this.text(null, this.chapterTint, null, null, true, null, false, null, null);
		// An emphasized paragraph with a grey toggle; the caller supplies the label.
		this.control(Icon.TOGGLE_ON, DISABLED_TINT);
		return this;
	}

	public Console textToggledOffDisabled()
	{
		this.text(null, this.chapterTint, null, null, true, null, false, null, null);
		this.control(Icon.TOGGLE_OFF, DISABLED_TINT);
		return this;
	}

	// ---

	public Console textRight(Integer length)
	{
		// The length is forwarded as the paragraph width, and text inside it is right-aligned.
		this.text(null, this.chapterTint, null, null, false, Alignment.RIGHT, false, null, length);
		return this;
	}
	
	public Console textCenter()
	{
		this.text(null, this.chapterTint, null, null, false, Alignment.CENTER, false, null, null);
		return this;
	}

	public Console textItemNotOpenable()
	{
		// Emphasized and selected item paragraph marked ITEM_NOT_OPENABLE.
		this.text(null, this.chapterTint, null, null, true, null, true, Decoration.ITEM_NOT_OPENABLE, null);
		return this;
	}

	// ---

	public Console image(String filePath)
	{
		this.getFormBuilder().image(filePath);
		return this;
	}

	public Console picture(Picture picture, ImageSize size)
	{
		// A null picture adds nothing to the form.
		if(picture == null)
		{
			return this;
		}
		this.getFormBuilder().picture(picture, size);
		return this;
	}

	public Console pictureSmall(Picture picture)
	{
		if(picture == null)
		{
			return this;
		}
		// SUMMARY size is used here; pictureSmallDetail uses HALF_SUMMARY.
		this.getFormBuilder().smallPicture(picture, ImageSize.SUMMARY);
		return this;
	}
	
	public Console pictureSmallDetail(Picture picture)
	{
		if(picture == null)
		{
			return this;
		}
		this.getFormBuilder().smallPicture(picture, ImageSize.HALF_SUMMARY);
		return this;
	}
	
	public Console flag(float hue)
	{
		this.getFormBuilder().flag(hue);
		return this;
	}

	// ---
	
	public Console pea()
	{
		// A bullet in help tint, glued to the previous piece with no space, drawn as a standalone
		// shape.
		this.simpleText("•", HELP_TINT, null, false, TextHeight.NORMAL, TextFont.NORMAL, TextStyle.NORMAL, SpaceBefore.NONE, ShapeStyle.ALONE, null, null, null, null);
		return this;
	}

	// ---

	public Console field(Action action, boolean indent, ITranslation titleTranslation, BooleanField field)
	{
		// With no field there is nothing to toggle, so the whole row is skipped.
		if(field == null)
		{
			return this;
		}

		// The button is opened first. action() sets the container and registers the button with
		// the builder, and the toggle icon and title that follow are written into it.
		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				// The click handler reads the field when the action runs, not when the row is
				// drawn, and stores the opposite value.
				field.setValue(!field.getValue());
			}
		});
		
		if(indent)
		{
			this.indent();
		}
		// The icon reflects the value at drawing time. Flipping the field only changes how the row
		// looks the next time it is drawn.
		if(field.getValue())
		{
			this.toggleOn();
		}
		else
		{
			this.toggleOff();
		}

		this.keepParagraph();

		// The true state is shown in value style (BLACKEST, value font) and the false state in the
		// lighter information style, so the current state is visible from the text too.
		if(field.getValue())
		{
			this.value(titleTranslation);
		}
		else
		{
			this.information(titleTranslation);
		}

		return this;
	}
	
	public Console fieldDecoration(Action action, ITranslation titleTranslation, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		// Same toggle row as field, but the label uses decoration styling in the chapter tint.
		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		if(field.getValue())
		{
			this.toggleOn();
		}
		else
		{
			this.toggleOff();
		}

		this.keepParagraph();

		if(field.getValue())
		{
			this.decorationValue(titleTranslation);
		}
		else
		{
			this.decoration(titleTranslation);
		}

		return this;
	}
	
	public Console fieldIndentDecoration(Action action, ITranslation titleTranslation, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		// Indent is written before the toggle so the whole control shifts by one icon cell.
		this.indent();
		
		if(field.getValue())
		{
			this.toggleOn();
		}
		else
		{
			this.toggleOff();
		}

		this.keepParagraph();

		if(field.getValue())
		{
			this.decorationValue(titleTranslation);
		}
		else
		{
			this.decoration(titleTranslation);
		}

		return this;
	}
	
	public Console fieldDecorationHeader(Action action, ITranslation titleTranslation, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		// Same as fieldDecoration, but the button is registered through actionHeaderNotOpenable,
		// which gives it the HEADER_NOT_OPENABLE decoration.
		this.actionHeaderNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		if(field.getValue())
		{
			this.toggleOn();
		}
		else
		{
			this.toggleOff();
		}

		this.keepParagraph();

		if(field.getValue())
		{
			this.decorationValue(titleTranslation);
		}
		else
		{
			this.decoration(titleTranslation);
		}

		return this;
	}
	
	public Console fieldHeader(Action action, ITranslation titleTranslation, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		// Header variant whose label uses value or information styling, as in field().
		this.actionHeaderNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		if(field.getValue())
		{
			this.toggleOn();
			this.keepParagraph();
		}
		else
		{
			this.toggleOff();
			this.keepParagraph();
		}

		if(field.getValue())
		{
			this.value(titleTranslation);
		}
		else
		{
			this.information(titleTranslation);
		}

		return this;
	}

	public Console field(Action action, ITranslation titleTranslation, BooleanField field)
	{
		// Titles are optional; a null translation only suppresses the label, because colored
		// returns early on null.
		return this.field(action, false, titleTranslation, field);
	}

	public Console field(Action action, BooleanField field)
	{
		return this.field(action, false, null, field);
	}

	public Console fieldIndent(Action action, ITranslation titleTranslation, BooleanField field)
	{
		return this.field(action, true, titleTranslation, field);
	}

	public Console field(Action action, ITranslation titleTranslationTrue, ITranslation titleTranslationFalse, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		// Both labels are always printed, and only the current one is checked and shown in value
		// style. Example: when the field is true, the row reads unchecked false-label, then
		// checked true-label.
		if(field.getValue())
		{
			this.checkOff();
			this.information(titleTranslationFalse);
			// The breakable space separates the two options so they can wrap as separate units.
			this.space();
			this.checkOn();
			this.value(titleTranslationTrue);
		}
		else
		{
			this.checkOn();
			this.value(titleTranslationFalse);
			this.space();
			this.checkOff();
			this.information(titleTranslationTrue);
		}

		this.keepParagraph();

		return this;
	}
	
	public Console fieldNoCapital(Action action, ITranslation titleTranslationTrue, ITranslation titleTranslationFalse, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		// Same two-option row, keeping each translation's own case.
		if(field.getValue())
		{
			this.checkOff();
			this.informationNoCapital(titleTranslationFalse);
			this.space();
			this.checkOn();
			this.valueNoCapital(titleTranslationTrue);
		}
		else
		{
			this.checkOn();
			this.valueNoCapital(titleTranslationFalse);
			this.space();
			this.checkOff();
			this.informationNoCapital(titleTranslationTrue);
		}

		this.keepParagraph();

		return this;
	}
	
	public Console fieldTitleNoCapital(Action action, ITranslation titleTranslation, ITranslation titleTranslationTrue, BooleanField field)
	{
		if(field == null)
		{
			return this;
		}

		this.actionNotOpenable(new ShortAction(action) {
			@Override
			protected void executeInternal(ISession session)
			{
				field.setValue(!field.getValue());
			}
		});
		
		if(field.getValue())
		{
			
			// A shared decorated title comes first, followed by the true-state label in value or
			// information style.
			this.toggleOn();
			this.decoration(titleTranslation);
			this.valueNoCapital(titleTranslationTrue);
		}
		else
		{
			this.toggleOff();
			this.decoration(titleTranslation);
			this.informationNoCapital(titleTranslationTrue);
		}

		this.keepParagraph();

		return this;
	}

	protected void space()
	{
		// Breakable space at NORMAL height and NORMAL font, used between the two options of a
		// two-label boolean row.
		this.colored(" ", null, null, false, TextHeight.NORMAL, TextFont.NORMAL, SpaceBefore.BREAKABLE);
	}
	
	public Console smallSpace()
	{
		// A black space at DETAIL height, used as a narrow gap before swatches, symbols and detail
		// icons.
		return this.informationDetail(" ");
	}

	// ---

	public Console field(NumberField field)
	{
		// Every short NumberField overload forwards to the full form. Only fieldSigned sets
		// absoluteForm, and only field(field, postfix) passes a postfix.
		return this.field(field, null, null, null, false, null, null, false, false, null, null);
	}

	public Console field(NumberField field, String postfix)
	{
		return this.field(field, null, null, null, false, null, null, false, false, postfix, null);
	}

	public Console fieldSigned(NumberField field)
	{
		return this.field(field, null, null, null, false, null, null, false, true, null, null);
	}

	public Console field(NumberField field, TextFont fieldTextFont, boolean clear, Tint fieldTint)
	{
		return this.field(field, fieldTextFont, null, null, clear, fieldTint, null, false, false, null, null);
	}

	public Console field(NumberField field, TextFont valueTextFont, TextStyle valueTextStyle, TextHeight valueTextHeight, boolean clear, Tint valueTint, Tint errorBackgroundTint, boolean small, boolean absoluteForm, String postfix, Integer length)
	{
		if(field == null)
		{
			return this;
		}
		
		// The chapter tint is appended so the builder can colour the field to match the current
		// chapter.
		this.getFormBuilder().field(field, errorBackgroundTint, small, valueTextFont, valueTextStyle, valueTextHeight, clear, valueTint, absoluteForm, postfix, this.chapterTint, length);

		return this;
	}

	public Console field(StringField field, TextFont valueTextFont, TextStyle valueTextStyle, TextHeight valueTextHeight, Tint valueTint, Tint errorBackgroundTint, boolean hasTitle, String desactivatedText, boolean multichoice, boolean passwordForm, int lines, boolean immediate, boolean multiline, boolean searchField)
	{
		if(field == null)
		{
			return this;
		}
		
		this.getFormBuilder().field(field, errorBackgroundTint, hasTitle, valueTextFont, valueTextStyle, valueTextHeight, valueTint, desactivatedText, this.chapterTint, multichoice, passwordForm, lines, immediate, multiline, searchField);

		return this;
	}
	
	public Console field(StringField field, String desactivatedText)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, desactivatedText, false, false, 0, false, false, false);
	}
	
	public Console fieldImmediate(StringField field)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, false, 0, true, false, false);
	}
	
	public Console fieldPassword(StringField field)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, true, 0, false, false, false);
	}
	
	public Console fieldPasswordImmediate(StringField field)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, true, 0, true, false, false);
	}
	
	public Console field(StringField field)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, false, 0, false, false, false);
	}
	
	public Console fieldMultiline(StringField field, int lines)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, false, lines, false, false, false);
	}
	
	public Console fieldMultilineComment(StringField field, int lines)
	{
		// The comment variant uses an italic font and otherwise matches fieldMultiline.
		return this.field(field, TextFont.ITALIC, null, null, null, null, false, null, false, false, lines, false, false, false);
	}
	
	public Console fieldImmediateSearch(StringField field)
	{
		return this.field(field, VALUE_TEXT_FONT, null, null, null, null, false, null, false, false, 0, true, false, true);
	}
	
	public Console inputed()
	{
		this.getFormBuilder().inputed();
		return this;
	}
	
	// ---

	public Console field(ChoiceField field, Tint valueTint)
	{
		// There is no null check here, unlike the Number and String field methods; the field goes
		// straight to the builder.
		this.getFormBuilder().field(field, valueTint, this.chapterTint);
		return this;
	}
	
	public Console choiceItem()
	{
		this.getFormBuilder().choiceItem();
		// Container defaults are cleared so each choice item starts with neutral styling.
		this.setContainer(null, null, null);
		return this;
	}

	// ---

	public Console field(PictureField field)
	{
		this.getFormBuilder().field(field, this.chapterTint);
		return this;
	}

	// ---

	public Console action(Action action)
	{
		if(action == null)
		{
			return this;
		}

		// The OPENABLE decoration is added only when the action reports itself as openable; the
		// button carries the action's own title and icon.
		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, action.isOpenable() ? Decoration.OPENABLE : null, null, null, false);
		return this;
	}

	public Console actionNotOpenable(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, null, null, null, false);
		return this;		
	}

	public Console actionHeaderNotOpenable(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, Decoration.HEADER_NOT_OPENABLE, null, null, false);
		return this;		
	}

	public Console actionRight(Action action)
	{
		if(action == null)
		{
			return this;
		}

		// Right-hand buttons show only the icon; the title is omitted.
		this.action(action, ActionType.BUTTON_RIGHT, null, null, null, null, action.getButtonIcon(), null, null, null, null, false);
		return this;
	}

	public Console actionRightItem(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON_RIGHT, null, null, null, null, action.getButtonIcon(), null, Decoration.BOTTOM_LINE, null, null, false);
		return this;
	}

	public Console actionSubSection(Action action)
	{
		if(action == null)
		{
			return this;
		}

		// Opened with no title and no icon, with HEADER_OPENABLE and metallic set. Any visible
		// text comes from what the caller writes after this call.
		this.action(action, ActionType.BUTTON, null, null, null, null, null, null, Decoration.HEADER_OPENABLE, null, null, true);
		return this;
	}

	public Console actionFieldSection(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON, null, null, null, null, null, null, Decoration.HEADER_OPENABLE, null, null, true);
		return this;
	}

	public Console actionAsField(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON, null, null, null, null, null, null, Decoration.OPENABLE, null, null, false);
		return this;
	}

	public Console actionBar(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BAR, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, null, null, null, false);
		return this;
	}

	public Console actionBarUnhide(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BAR_UNHIDE, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, null, null, null, false);
		return this;
	}

	public Console actionBarBottom(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BAR_BOTTOM, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, null, null, null, false);
		return this;
	}

	public Console actionBarConfirm(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BAR_UNHIDE, null, this.chapterTint, null, action.getButtonTitle(), action.getButtonIcon(), null, null, null, null, false);
		return this;
	}

	public Console actionOpenable(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), null, null, Decoration.OPENABLE, null, null, false);
		return this;
	}

	public Console actionOpenableIconDecoration(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.actionOpenable(action);
		// actionOpenable writes only the title. This call then adds the icon and repeats the title
		// as decoration, and the message symbol follows.
		this.iconDecoration(action);
		this.actionMessageTypeSymbol(action, false);
		return this;
	}

	public Console actionOpenableIconDecorationMessage(Action action)
	{
		if(action == null)
		{
			return this;
		}

		this.actionOpenable(action);
		this.iconDecoration(action);
		this.actionMessageTypeSymbol(action, true);
		return this;
	}

	public Console actionMessageTypeSymbol(Action action, boolean detailed)
	{
		if(action == null)
		{
			return this;
		}
		
		// The action decides whether it has a message for this session; when there is none,
		// nothing is added.
		Message message = action.getButtonMessage(this.getSession());
		if(message == null)
		{
			return this;
		}

		this.keepParagraph();
		
		if(detailed)
		{
			// The detailed path lets the message build its own detail output.
			message.buildMessageDetail(this.getSession());
		}
		else
		{
			// The short path passes a null translation. colored skips null text, so only the error
			// or warning symbol, or a small space for information, appears.
			this.messageDetail(message.getMessageType(), null);
		}
		
		return this;
	}

	public Console actionItem(Action action)
	{
		if(action == null)
		{
			// For a null action this returns null rather than this, as do the other action helpers
			// that follow.
			return null;
		}

		this.action(action, ActionType.BUTTON, null, null, null, null, null, null, Decoration.ITEM_OPENABLE, null, null, false);
		return this;
	}

	public Console actionItemNotOpenable(Action action)
	{
		if(action == null)
		{
			return null;
		}

		this.action(action, ActionType.BUTTON, null, null, null, null, null, null, Decoration.ITEM_NOT_OPENABLE, null, null, false);
		return this;
	}

	public Console actionPicture(Action action, Picture picture, ImageSize size)
	{
		if(action == null)
		{
			return null;
		}

		this.action(action, ActionType.BUTTON, this.chapterTint, null, null, null, null, null, Decoration.OPENABLE, picture, size, false);
		return this;
	}

	public Console actionToggleOn(Action action)
	{
		if(action == null)
		{
			return null;
		}

		// When the action has no icon, a TOGGLE_ON icon is used and the title is written
		// afterwards in value style. Otherwise the action's icon is shown with the TOGGLE_ON
		// decoration.
		if(action.getButtonIcon() == null)
		{
			this.action(action, ActionType.BUTTON, null, null, null, null, Icon.TOGGLE_ON, null, null, null, null, false);
			this.value(action.getButtonTitle());
		}
		else
		{
			this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, Decoration.TOGGLE_ON, null, null, false);
		}
		return this;
	}

	public Console actionToggleOff(Action action)
	{
		if(action == null)
		{
			return null;
		}

		if(action.getButtonIcon() == null)
		{
			this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), Icon.TOGGLE_OFF, null, null, null, null, false);
			this.information(action.getButtonTitle());
		}
		else
		{
			this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), action.getButtonIcon(), null, Decoration.TOGGLE_OFF, null, null, false);
		}
		return this;
	}

	public Console actionChoose(Action action)
	{
		if(action == null)
		{
			return null;
		}

		// After the button is opened, a check box and the title are added. replaceParagraph then
		// receives 1, the one icon row written after the button, matching how action() counts its
		// icon.
		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), null, null, null, null, null, false);
		this.checkOff();
		this.information(action.getButtonTitle());
		this.getFormBuilder().replaceParagraph(1);

		return this;
	}

	public Console actionChoose(Action action, ITranslation decorationTranslation)
	{
		// The decoration translation is appended after the choice row that actionChoose built.
		this.actionChoose(action);
		this.information(decorationTranslation);

		return this;
	}
	
	public Console actionChooseIconDecoration(Action action)
	{
		this.actionChoose(action);
		this.iconDecoration(action);

		return this;
	}
	
	public Console iconDecoration(Action action)
	{
		// The icon is drawn in the main tint and the title in decoration style; the action is used
		// without a null check.
		this.icon(action.getButtonIcon());
		this.decoration(action.getButtonTitle());
		
		return this;
	}
	
	public Console actionChooseIndent(Action action)
	{
		if(action == null)
		{
			return null;
		}

		this.action(action, ActionType.BUTTON, null, null, null, action.getButtonTitle(), null, null, null, null, null, false);
		this.indent();
		this.checkOff();
		this.information(action.getButtonTitle());
		// Two rows are kept here because indent() writes an EMPTY icon before the check box,
		// making two icon rows instead of actionChoose's one.
		this.getFormBuilder().replaceParagraph(2);

		return this;
	}

	public Console actionInvertSelection(Action action)
	{
		if(action == null)
		{
			return null;
		}

		// A right-aligned, detail-height, metallic button with a bottom line; its label is the
		// fixed invert-selection text in decoration detail style.
		this.action(action, ActionType.BUTTON_RIGHT, null, null, null, null, null, TextHeight.DETAIL, Decoration.BOTTOM_LINE, null, null, true);
		this.decorationDetail(InvertSelectionTranslation.INSTANCE);
		return this;
	}

	public Console actionConfirm(Action action)
	{
		if(action == null)
		{
			return null;
		}

		// The chapter tint fills the rounded button, so the confirm icon and the upper-cased label
		// are written in white for contrast.
		this.action(action, ActionType.BUTTON, null, this.chapterTint, null, null, null, null, Decoration.ROUNDED, null, null, false);
		this.icon(Icon.CONFIRM, Tint.WHITE);
		this.information(new TranslationAllUpper(ConfirmTranslation.INSTANCE), Tint.WHITE);

		return this;
	}

	private Console action(Action action, ActionType type, Tint foregroundTint, Tint buttonBackgroundTint, Picture backgroundPicture, ITranslation translation, IIcon icon, TextHeight textHeight, Decoration decoration, Picture buttonPicture, ImageSize buttonImageSize, boolean metallic)
	{
		// The container is set first so the icon and title written below pick up this button's
		// foreground, height and font.
		this.setContainer(foregroundTint, textHeight, ACTION_TEXT_FONT);
		
		boolean metallicGradient = false;
		// With no explicit button colour, the background set by background() is used, and the
		// metallic gradient follows that background's lighted flag. An explicit colour always
		// turns the gradient off.
		if(buttonBackgroundTint == null)
		{
			buttonBackgroundTint = this.containerBackgroundTint;
			metallicGradient = this.containerBackgroundLighted;
		}
		
		Tint backgroundTintToUse = this.chapterTint;

		this.getFormBuilder().action(action, type, buttonBackgroundTint, metallicGradient, backgroundPicture, decoration, backgroundTintToUse, icon, buttonPicture, buttonImageSize, metallic);
		
		// Counts the icon rows written into the button. The count is handed to replaceParagraph,
		// so a button with an icon passes 1 and a title-only button passes 0.
		int rowsToKeep = 0;

		if(icon != null)
		{
			this.icon(icon, this.chapterTint);
			rowsToKeep++;
		}

		if(translation != null)
		{
			Tint tintToUse = this.chapterTint;
			// Grey chapter titles are written in black instead.
			if(tintToUse == Tint.GREY)
			{
				tintToUse = Tint.BLACK;
			}
			this.colored(translation, tintToUse, null);
		}

		this.getFormBuilder().replaceParagraph(rowsToKeep);
		
		return this;
	}

	// ---

	public Console replaceParagraph()
	{
		this.getFormBuilder().replaceParagraph(0);
		return this;
	}

	public Console keepParagraph()
	{
		this.getFormBuilder().keepParagraph();
		return this;
	}

	// ---

	private final IFormBuilder formBuilder;

	/**
	 * Set only by chapter(); null until then, in which case every use falls back to the container
	 * foreground or to the builder.
	 */
	private Tint chapterTint;

	/**
	 * Reset by each section call; when true, translate() ignores forceLocalization.
	 */
	private boolean sectionLocalized = false;
	
	/**
	 * One-shot flag, consumed and cleared by the next simpleText call.
	 */
	private boolean forceUnbreakableSpace = false;

	/**
	 * Set by forceConsistentLocalization and never cleared in this class, so it applies to all
	 * later translations outside localized sections.
	 */
	private Localization forceLocalization = null;

	// --- container

	private Tint containerForegroundTint;

	/**
	 * The container fields supply the tint, height and font for any piece whose own value is null;
	 * see simpleText.
	 */
	private TextHeight containerTextHeight;

	private TextFont containerTextFont;

	private Tint containerBackgroundTint;

	private boolean containerBackgroundLighted;

	private void setContainer(Tint foregroundTint, TextHeight textHeight, TextFont textFont)
	{
		// The background fields are not touched here, so a background set by background() survives
		// later text and action calls.
		this.containerForegroundTint = foregroundTint;
		this.containerTextHeight = textHeight;
		this.containerTextFont = textFont;
	}

	protected Console background(Tint backgroundTint, boolean backgroundLighted)
	{
		// This background is read by text() for each paragraph and by action() whenever a button
		// has no explicit colour.
		this.containerBackgroundTint = backgroundTint;
		this.containerBackgroundLighted = backgroundLighted;
		return this;
	}

	// ---

	public Console backAction(Action action)
	{
		if(action == null)
		{
			return this;
		}
		
		this.getFormBuilder().backAction(action);
		return this;
	}

	public Console nextAction(Action action)
	{
		if(action == null)
		{
			return this;
		}
		
		// A disabled action adds no next button at all.
		if(action.isDisabled())
		{
			return this;
		}
		
		// Walks back along the chain until an action can run in this session. Example: A cannot
		// run and its back action B can, so B becomes the next action. If the chain runs out,
		// nothing is added.
		while(!action.canExecute(this.getSession()))
		{
			action = action.getBackAction();
			if(action == null)
			{
				break;
			}
		}
		
		if(action == null)
		{
			return this;
		}
		
		this.getFormBuilder().nextAction(action);
		return this;
	}

	// ---
	
	public Console bookTitle(TitleBuilder titleBuilder)
	{
		this.getFormBuilder().setBookTitle(titleBuilder);
		return this;
	}
	
	// ---

	public Console draw(int width, int height)
	{
		this.getFormBuilder().draw(width, height);
		return this;
	}
	
	// ---

	public Console drawText(String text, int x, int y, TextFont textFont, TextHeight textHeight, double border, Tint textColor)
	{
		// The extra builder arguments are fixed to null and 0.0f here.
		this.getFormBuilder().drawText(text, x, y, textFont, textHeight, border, null, textColor, 0.0f);
		return this;
	}	

	public Console drawLine(int x1, int y1, int x2, int y2, int step, Tint color, boolean shade, float fontSize)
	{
		this.getFormBuilder().drawLine(x1, y1, x2, y2, step, color, shade, fontSize);
		return this;
	}
	
	public Console drawFilledRectangle(int x, int y, int size, int depth, Tint color, boolean shadow, float step, boolean selected)
	{
		this.getFormBuilder().drawFilledRectangle(x, y, size, depth, color, shadow, step, selected, false);
		return this;
	}
	
	public Console drawFilledRectangleSelection(int x, int y, int size, int depth, Tint color)
	{
		// The selection variant passes no shadow, zero step and not-selected, and sets only the
		// final flag, which the plain variant leaves false.
		this.getFormBuilder().drawFilledRectangle(x, y, size, depth, color, false, 0.0f, false, true);
		return this;
	}
	
	public Console drawArc(int x, int y, int size, int step, double angleStart, double angleEnd, int thickness, Tint color, boolean newArc, float resolution)
	{
		this.getFormBuilder().drawArc(x, y, size, step, angleStart, angleEnd, thickness, color, newArc, resolution);
		return this;
	}
	
	public Console drawTriangle(int x1, int y1, int x2, int y2, int x3, int y3, Tint color, boolean newTriangle, float resolution)
	{
		this.getFormBuilder().drawTriangle(x1, y1, x2, y2, x3, y3, color, newTriangle, resolution);
		return this;
	}
	
	public Console drawAction(int x, int y, int size, int step, boolean selected, Action action)
	{
		if(action == null)
		{
			return this;
		}
		
		this.getFormBuilder().drawAction(x, y, size, step, selected, action);
		return this;
	}

	// ---

	public Console informationDetail(ITranslation translation)
	{
		// Black detail-height text, capitalised through colored.
		this.colored(translation, Tint.BLACK, TextHeight.DETAIL);
		return this;
	}
	
	public Console informationDetail(String message)
	{
		return this.simpleText(message, Tint.BLACK, null, false, TextHeight.DETAIL, null, null, null, null, null, null, null, null);
	}

	// ---

	public Console lineInformationDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.line();
		this.informationDetail(translation);

		return this;
	}

	public Console chooseDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.line();
		this.indent();
		// The line break and indent put the detail text under the row above it, one icon cell in;
		// the tint comes from the container.
		this.colored(translation, null, TextHeight.DETAIL);

		return this;
	}
	
	public Console chooseDecorationDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.line();
		this.indent();
		this.colored(translation, this.chapterTint, TextHeight.DETAIL);

		return this;
	}

	public Console chooseErrorDetail(ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		this.line();
		this.indent();
		this.colored(translation, ERROR_TINT, TextHeight.DETAIL);

		return this;
	}

	// ---

	public Console indent()
	{
		// An EMPTY icon fills one centred cell, so indents line up with real icons.
		this.icon(Icon.EMPTY);
		return this;
	}

	// ---

	public Console chapter(Tint value)
	{
		// The builder is told about the chapter first, then the tint is stored for all later
		// chapter-tinted pieces.
		this.getFormBuilder().chapter(value);
		this.chapterTint = value;
		return this;
	}

	// ---

	public Console messageDetail(MessageType messageType, ITranslation translation)
	{
		if(messageType == null)
		{
			return this;
		}

		// A null translation is allowed here; colored skips it, so only the symbol or the space is
		// drawn.
		switch(messageType)
		{
			case ERROR :
				this.symbolError();
				this.colored(translation, ERROR_TINT, TextHeight.DETAIL);
				break;
			case INFORMATION :
				// Information gets no icon, just a small gap followed by black detail text.
				this.keepParagraph();
				this.smallSpace();			
				this.informationDetail(translation);
				break;
			case WARNING :
				this.symbolWarning();
				this.colored(translation, WARNING_TINT, TextHeight.DETAIL);
				break;
			default :
				break;
		}

		return this;
	}

	public Console symbolError()
	{
		this.keepParagraph();
		// smallSpace returns this console, so the highlighted icon follows the gap directly.
		this.smallSpace().iconHighlightDetail(Icon.ERROR, ERROR_TINT);
		return this;
	}
	
	public Console symbolWarning()
	{
		this.keepParagraph();
		// Warnings and errors share the ERROR glyph and differ only in tint.
		this.smallSpace().iconHighlightDetail(Icon.ERROR, WARNING_TINT);
		return this;
	}

	// ---

	public Console textMessage(MessageType messageType, ITranslation translation)
	{
		// Both a translation and a type are needed before a paragraph is opened, so incomplete
		// input leaves no empty paragraph.
		if(translation == null)
		{
			return this;
		}

		if(messageType == null)
		{
			return this;
		}

		this.textNormal();
		this.message(messageType, translation);

		return this;
	}

	public Console message(MessageType messageType, ITranslation translation)
	{
		if(translation == null)
		{
			return this;
		}

		if(messageType == null)
		{
			return this;
		}

		switch(messageType)
		{
			case ERROR :
				// Errors and warnings put a highlighted icon before the text; information is plain
				// text.
				this.iconHighlight(Icon.ERROR, ERROR_TINT);
				this.error(translation);
				break;
			case INFORMATION :
				this.information(translation);
				break;
			case WARNING :
				this.iconHighlight(Icon.ERROR, WARNING_TINT);
				this.warning(translation);
				break;
			default :
				break;
		}

		return this;
	}

	// ---

	public void pleaseWait()
	{		
		// A new section holds a centred warning-coloured wait notice.
		this.section();
		this.textCenter().warning(PleaseWaitTranslation.INSTANCE);
	}

	public void pleaseWait(long seconds)
	{
		// The wait text, the seconds number and the unit are joined into one translation and
		// written in warning style inside a plain paragraph.
		this.textNormal().warning(new ConcatenateTranslation(PleaseWaitTranslation.INSTANCE, new LiteralTranslation(seconds), SecondsTranslation.INSTANCE));
	}

	// ---

	public void pushEditedObject(Object editedObject)
	{
		// Push and pop go straight to the builder; pair each push with popEditedObject, and
		// getEditedObject reads from the builder in between.
		this.getFormBuilder().pushEditedObject(editedObject);
	}

	public Object getEditedObject()
	{
		return this.getFormBuilder().getEditedObject();
	}

	public void popEditedObject()
	{
		this.getFormBuilder().popEditedObject();
	}

	// ---

	public boolean isSinglePage()
	{
		return this.terminal.isSinglePage();
	}

	// ---

	protected Console colored(ITranslation translation, Tint tint, TextHeight textHeight)
	{
		// Shorthand for colored with only a tint and a height; every other style is left to the
		// container.
		return this.colored(translation, tint, null, null, textHeight, null, null, null, null);
	}
	
	protected Console colored(ITranslation translation, Tint tint, Tint backgroundTint, Float sideMargin, TextHeight textHeight, TextFont textFont, TextStyle textStyle, SpaceBefore spaceBefore, ShapeStyle shapeStyle)
	{
		if(translation == null)
		{
			return this;
		}

		// A translation that yields null prints nothing.
		String message = this.translate(translation);
		if(message == null)
		{
			return this;
		}
		
		// The background flag is on only when there is a background and the text is not white.
		// Example: BLACK on BLUE gives true, while WHITE on BLUE gives false.
		this.simpleText(ForString.capitalizeFirst(message), tint, backgroundTint, (backgroundTint != null) && (tint != Tint.WHITE), textHeight, textFont, textStyle, spaceBefore, shapeStyle, null, sideMargin, null, null);
		
		return this;
	}
	
	protected Console coloredNoCapital(ITranslation translation, Tint tint, Tint backgroundTint, boolean isBackgroundTint, TextHeight textHeight, TextFont textFont, ShapeStyle shapeStyle)
	{
		if(translation == null)
		{
			return this;
		}

		String message = this.translate(translation);
		if(message == null)
		{
			return this;
		}
		
		// Unlike colored, the caller supplies the background flag directly and no side margin is
		// passed.
		this.simpleText(message, tint, backgroundTint, isBackgroundTint, textHeight, textFont, null, null, shapeStyle, null, null, null, null);
		
		return this;
	}
		
	protected Console coloredNoCapital(ITranslation translation, Tint tint, TextHeight textHeight)
	{
		return this.coloredNoCapital(translation, tint, null, false, textHeight, null, null);
	}

	protected Console colored(String message, Tint tint, Tint backgroundTint, boolean isBackgroundTint, TextHeight textHeight, TextFont textFont, SpaceBefore spaceBefore)
	{			
		// Writes a raw string with no translation and no capitalisation.
		return this.simpleText(message, tint, backgroundTint, isBackgroundTint, textHeight, textFont, null, spaceBefore, null, null, null, null, null);
	}
	
	public Console forceUnbreakableSpace()
	{
		// Affects only the next text piece, whose breakable leading space becomes unbreakable.
		this.forceUnbreakableSpace = true;
		return this;
	}
	
	public void forceConsistentLocalization()
	{
		// French sessions stay in French and every other localization is forced to English.
		if(this.getSession().getLocalization() == Localization.FR)
			this.forceLocalization = Localization.FR;
		else
			this.forceLocalization = Localization.EN;
	}
	
	public String translate(ITranslation translation)
	{
		if(translation == null)
			return null;
		
		// When a localization is forced outside a localized section, it is written to the static
		// WorldTranslation.forceLocalization for this one call and reset straight afterwards. That
		// static is shared by every translation that runs in the meantime.
		if(this.forceLocalization != null & this.sectionLocalized == false)
		{
			WorldTranslation.forceLocalization = forceLocalization;
			String string = translation.translate(this.getSession().getLocalization());
			WorldTranslation.forceLocalization = null;
			return string;
		}
		else
		{
			// The translation is always asked for the session's localization; any forcing happens
			// only through the static above.
			return translation.translate(this.getSession().getLocalization());
		}
	}
	
	public Console simpleText(String text, Tint tint, Tint backgroundTint, boolean isBackgroundTint, TextHeight textHeight, TextFont textFont, TextStyle textStyle, SpaceBefore spaceBefore, ShapeStyle shapeStyle, Alignment alignment, Float sideMargin, Integer length, Float topMargin)
	{
		// Null text is dropped before any container default is read or the one-shot flag is used.
		if(text == null)
		{
			return this;
		}

		// Each null style is replaced by the current container value, which text(), action(),
		// setContainer and textChapterCaption set.
		if(tint == null)
		{
			tint = this.containerForegroundTint;
		}

		if(textHeight == null)
		{
			textHeight = this.containerTextHeight;
		}

		if(textFont == null)
		{
			textFont = this.containerTextFont;
		}
		
		if(alignment == null)
		{
			alignment = Alignment.LEFT;
		}
		
		// Pieces are separated by breakable spaces unless a caller asks otherwise.
		if(spaceBefore == null)
		{
			spaceBefore = SpaceBefore.BREAKABLE;
		}
		
		// Example: after forceUnbreakableSpace(), value("x") upgrades BREAKABLE to UNBREAKABLE.
		// The flag is cleared on this first non-null piece even when its space was NONE.
		if(this.forceUnbreakableSpace)
		{
			if(spaceBefore == SpaceBefore.BREAKABLE)
				spaceBefore = SpaceBefore.UNBREAKABLE;
			
			this.forceUnbreakableSpace = false;
		}

		this.getFormBuilder().simpleText(tint, backgroundTint, isBackgroundTint, textHeight, textFont, textStyle, spaceBefore, text, shapeStyle, alignment, sideMargin, length, topMargin);

		return this;
	}

	// ---

	private final static int FNV1_32_INIT = 0x811c9dc5;

	/**
	 * The standard 32-bit FNV prime, used by hash32 together with the offset basis above.
	 */
	private final static int FNV1_PRIME_32 = 0x01000193;
	
	public Console gauge(Color color, double value, int maxBarSize)
	{
		// Forwards the caller's colour, value and maximum bar size, with fixed values 5 and
		// Integer.MAX_VALUE for the builder's other two arguments.
		this.getFormBuilder().gauge(color, value, 5, Integer.MAX_VALUE, maxBarSize);
		return this;
	}

	public Console gauge(float value, double percentage)
	{
		// The float is used as a hue for the pastel colour, and the percentage is passed on as the
		// gauge value.
		this.getFormBuilder().gauge(this.terminal.getPastelColor(value), percentage, 5, Integer.MAX_VALUE, GAUGE_VALUE_WEIGHT);
		return this;
	}
	
	public Console gaugeSmall(float value, double percentage)
	{
		// The small gauge passes GAUGE_VALUE_WEIGHT twice and 0 as the maximum bar size.
		this.getFormBuilder().gauge(this.terminal.getPastelColor(value), percentage, GAUGE_VALUE_WEIGHT, GAUGE_VALUE_WEIGHT, 0);
		return this;
	}
	
	// ---
	
	public Console footerPage(Icon icon, long page, long pageCount, boolean highlight)
	{
		// With one page or fewer, no footer is written at all.
		if(pageCount <= 1)
		{
			return this;
		}
		
		this.textChapterFooterCaption();
		
		if(icon != null)
		{
			// An icon replaces the page label when one is given.
			this.iconDetail(icon).smallSpace();
		}
		else
		{
			this.decoration(PageTranslation.INSTANCE);
		}
		
		if(highlight)
		{
			// Pages are zero-based internally and shown one-based. Example: page 1 of 5 shows 2,
			// then a slash, then 5, each piece separated by a breakable space.
			this.informationBackgroundLighted(String.valueOf(page + 1));
		}
		else
		{
			this.decoration(new LiteralTranslation(page + 1));
		}
		
		this.decoration(new LiteralTranslation('/'));
		this.decoration(new LiteralTranslation(pageCount));
		
		return this;
	}
	
	public Console footer(ITranslation translation)
	{
		this.textChapterFooterCaption();
		this.decoration(translation);
		return this;
	}
	
	// ---
	
	protected void text(Tint foregroundTint, Tint chapterTint, TextHeight textHeight, TextFont textFont, boolean emphasize, Alignment alignment, boolean selected, Decoration decoration, Integer length)
	{
		// Opening a paragraph updates the container, and the stored background tint and lighted
		// flag are passed to the builder.
		this.setContainer(foregroundTint, textHeight, textFont);
		this.getFormBuilder().text(this.containerBackgroundTint, this.containerBackgroundLighted, chapterTint, emphasize, alignment, selected, decoration, null, length);
	}
	
	// ---

	private static final ShapeStyle TEXT_WITH_LIGHT_BACKGROUND_SHAPESTYLE = ShapeStyle.ALONE;

	/**
	 * Maps TextPrinter output onto simpleText. Alone pieces get the ALONE shape without the
	 * background flag. Other pieces with a background get the light-background shape and the flag.
	 * overridingNormalMode removes the shape, and small pieces get no space before them.
	 */
	@Override
	protected void printInternal(String message, TextHeight textHeight, TextFont textFont, Tint tint, Tint backgroundTint, boolean small, TextStyle textStyle, Alignment textAlign, boolean alone, Object object, Integer length, boolean overridingNormalMode)
	{
		ShapeStyle shapeStyle;
		boolean showBackground;

		if(alone == false)
		{
			if(backgroundTint == null)
			{
				shapeStyle = null;
				showBackground = false;
			}
			else
			{
				shapeStyle = TEXT_WITH_LIGHT_BACKGROUND_SHAPESTYLE;
				showBackground = true;
			}
		}
		else
		{
			shapeStyle = ShapeStyle.ALONE;
			showBackground = false;
		}		
		
		if(overridingNormalMode)
		{
			shapeStyle = null;
		}
		
		this.simpleText(message, tint, backgroundTint, showBackground, textHeight, textFont, textStyle, small ? SpaceBefore.NONE : null, shapeStyle, textAlign, null, length, null);
	}
	
	@Override
	protected void printLineInternal(boolean sectionTitle)
	{
		// Section titles end with an extra blank line.
		this.line();
		if(sectionTitle)
		{
			this.line();
		}
	}
	
	@Override
	protected void printPictureInternal(Picture picture, ImageSize size)
	{
		// Pictures printed through TextPrinter always take the small-picture path with the
		// requested size.
		this.getFormBuilder().smallPicture(picture, size);
	}
	
	// ---
	
	protected ISessionExecutable sessionExecutable;
	
	/**
	 * Only one post action is held; a later call replaces the earlier one.
	 */
	public void addPostAction(ISessionExecutable sessionExecutable)
	{
		this.sessionExecutable = sessionExecutable;
	}
	
	public ISessionExecutable getPostAction()
	{
		return this.sessionExecutable;
	}
	
	// ---
	
	public void clearScroll()
	{
		this.getFormBuilder().clearScroll();
	}
	
	// ---
	
	public ITranslation getApplicationName()
	{
		return this.terminal.getApplicationName();
	}
	
	// ---
	
	public boolean isPageEmpty()
	{
		// The emptiness check applies only to the builder's most recent chapter.
		return this.getFormBuilder().isLastChapterEmpty();
	}
	
	// ---
	
	public void setBackgroundPicture(Picture picture)
	{
		this.getFormBuilder().setBackgroundPicture(picture);
	}
}
