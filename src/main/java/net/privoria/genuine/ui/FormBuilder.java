/*
 * Builds a form as linked chains: the form holds chapters, each chapter holds sections, each
 * section holds blocks, and container blocks hold paragraphs. The fields chapter, section, block,
 * containerBlock and paragraph point at the last element of each chain, so every add call appends
 * after the matching one and then moves it, while starting a higher level clears the ones below.
 * The define methods create any missing parent with default settings, so a paragraph may be added
 * before any chapter or section exists. A detached container block (chapter titles, choice items,
 * detached actions) receives the following paragraphs instead of the section chain until the next
 * block is added, and a stack of edited objects decides which actions are drawn selected.
 */
package net.privoria.genuine.ui;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.TitleBuilder;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.Block;
import net.privoria.genuine.ui.block.ContainerBlock;
import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.DrawBlock;
import net.privoria.genuine.ui.block.HiddenBlock;
import net.privoria.genuine.ui.block.ImageBlock;
import net.privoria.genuine.ui.block.NumberFieldBlock;
import net.privoria.genuine.ui.block.PictureBlock;
import net.privoria.genuine.ui.block.PictureFieldBlock;
import net.privoria.genuine.ui.block.SliderBlock;
import net.privoria.genuine.ui.block.StringFieldBlock;
import net.privoria.genuine.ui.block.TextBlock;
import net.privoria.genuine.ui.draw.ArcDraw;
import net.privoria.genuine.ui.draw.Draw;
import net.privoria.genuine.ui.draw.FilledRectangleDraw;
import net.privoria.genuine.ui.draw.LineDraw;
import net.privoria.genuine.ui.draw.TextDraw;
import net.privoria.genuine.ui.draw.TriangleDraw;
import net.privoria.genuine.ui.field.ChoiceField;
import net.privoria.genuine.ui.field.ITextualField;
import net.privoria.genuine.ui.field.NumberField;
import net.privoria.genuine.ui.field.PictureField;
import net.privoria.genuine.ui.field.StringField;
import net.privoria.genuine.ui.paragraph.GaugeParagraph;
import net.privoria.genuine.ui.paragraph.PictureParagraph;
import net.privoria.genuine.ui.paragraph.StringParagraph;

public final class FormBuilder implements IFormBuilder {

  /**
   * Any replace index below one, this sentinel included, makes paragraph() set the container's
   * first paragraph whenever it starts a new list.
   */
  private static final int NO_REPLACE = -1;

  private final Terminal terminal;

  /**
   * Only the top element is ever compared, using equals, when marking actions selected; a pushed
   * null makes isEdited report false.
   */
  private final Stack editedObjects;

  private Form form;
  private Chapter chapter;
  private Section section;
  private Block block;
  private ContainerBlock containerBlock;

  private ITextualField textualField;
  private StringFieldBlock stringFieldBlock;

  private SliderBlock sliderBlock;

  /**
   * While set, paragraphs go into this block, which sits outside the section chain; any call to
   * block() clears it.
   */
  private ContainerBlock detachedContainerBlock;

  private Paragraph paragraph;

  /**
   * Only stored and returned by getNextAction; this builder never places it into the form itself.
   */
  private Action nextAction;

  private DrawBlock drawBlock;
  private Draw currentDraw;

  /**
   * Guards inputed() so that only its first call records anything on the form.
   */
  private boolean inputed;

  /**
   * Position after which the next paragraph is attached, or NO_REPLACE; it is reset after use and
   * whenever a container or detached block is added.
   */
  private int replaceParagraphIndex;

  /**
   * Caches of generated pictures with boxed Float keys, so each builder draws a given picture only
   * once.
   */
  private Map flags;
  private Map peas;

  public FormBuilder(final Terminal terminal) {
    this.terminal = terminal;

    this.editedObjects = new Stack();

    this.replaceParagraphIndex = NO_REPLACE;

    this.flags = new HashMap();
    this.peas = new HashMap();

    // The form exists from the start, so getForm is usable before anything is added; chapter,
    // section and block cursors start empty.
    this.form();
  }

  protected Terminal getTerminal() {
    return this.terminal;
  }

  public final Form getForm() {
    return this.form;
  }

  @Override
  public void setBookTitle(TitleBuilder titleBuilder) {
    this.getForm().setBookTitle(titleBuilder);
  }

  @Override
  public void simpleText(Tint textTint, Tint backgroundTint, boolean wrapped, TextHeight textHeight, TextFont textFont, TextStyle textStyle, SpaceBefore spaceBefore, String string, ShapeStyle shapeStyle, Alignment alignment, Float lineHeightFactor, Integer maxLines, Float percentMinWidth) {
    this.paragraph(new StringParagraph(textTint, backgroundTint, textHeight, textFont, textStyle, spaceBefore, string, shapeStyle, wrapped, alignment, lineHeightFactor, maxLines, percentMinWidth));
  }

  @Override
  public void gauge(Color color, double ratio, int height, int maxWidth, int value) {
    this.paragraph(new GaugeParagraph(color, ratio, height, maxWidth, value));
  }

  @Override
  public void smallPicture(final Picture picture, ImageSize imageSize) {
    if (picture == null) {
      return;
    }

    this.paragraph(new PictureParagraph(picture, imageSize));
  }

  @Override
  public void flag(float width) {
    // Round up to one decimal so that cached pictures can be reused
    if (width > 0) {
      // Example: 0.43 becomes ceil(4.3) / 10 = 0.5, so widths from just above 0.4 up to 0.5 share
      // one picture; non-positive widths skip rounding and are cached under their own value.
      width = (int) Math.ceil(width * 10F) / 10F;
    }

    Picture picture = (Picture) this.flags.get(width);
    final int offset = 2;
    if (picture == null) {
      picture = new Picture(8, 32, false);

      VariableColor a = new VariableColor();
      VariableColor b = new VariableColor();
      b.setColor(Color.White);

      for (int j = 0; j < picture.getHeight(); j++) {
        // Rows from offset to height minus offset map linearly onto factor 0 to 1, so the top and
        // bottom offset rows fall outside that range and are never highlighted.
        final float factor = (float) (j - offset) / (picture.getHeight() - (2 * offset));
        // The base colour is set again on every row so each blend starts from the main tint; the
        // white share then grows from 0 to just under 0.3 down the picture.
        a.setColor(this.getTerminal().getColor(this.getTerminal().getMainTint()));
        a.setAverage(Color.White, .3f * j / picture.getHeight());

        // The white bar grows from the bottom as width rises: width 0.5 lights rows with factor
        // above 0.5, width 0 lights none, and width 1 lights every row with factor above 0 up to
        // 1.
        final boolean highlighted = factor >= 0 && factor <= 1 && (1 - width) < factor;

        for (int i = 0; i < picture.getWidth(); i++) {
          // The offset columns at each side keep the gradient colour even on highlighted rows,
          // leaving a border around the white bar.
          if (i >= offset && i < picture.getWidth() - offset && highlighted) {
            picture.setPixel(i, j, b);
          }
          else {
            picture.setPixel(i, j, a);
          }
        }
      }

      // Stored under the rounded width; later calls with that width reuse this picture without
      // redrawing it.
      this.flags.put(width, picture);

    }

    this.smallPicture(picture, ImageSize.SUMMARY);
  }

  @Override
  public void pea() {
    // The key never changes, so this plain yellow gradient, with no white bar, is drawn on the
    // first call and reused afterwards.
    final float distribution = 0;
    Picture picture = (Picture) this.peas.get(distribution);
    final int offset = 2;
    if (picture == null) {
      picture = new Picture(8, 32, false);

      VariableColor a = new VariableColor();
      VariableColor b = new VariableColor();
      b.setColor(Color.White);

      for (int j = 0; j < picture.getHeight(); j++) {
        final float factor = (float) (j - offset) / (picture.getHeight() - (2 * offset));
        a.setColor(this.getTerminal().getColor(Tint.YELLOW));
        a.setAverage(Color.White, .3f * j / picture.getHeight());

        for (int i = 0; i < picture.getWidth(); i++) {
          picture.setPixel(i, j, a);
        }
      }

      this.peas.put(distribution, picture);

    }

    this.smallPicture(picture, ImageSize.SUMMARY);
  }

  @Override
  public void replaceParagraph(final int index) {
    // The next paragraph() call attaches its paragraph after the paragraph at this 1-based
    // position of the current container; 0 restarts the list, and -1 behaves like keepParagraph.
    this.replaceParagraphIndex = index;
  }

  @Override
  public void keepParagraph() {
    this.replaceParagraphIndex = NO_REPLACE;
  }

  /**
   * Starts a new list when there is no current paragraph or a replace index is pending, otherwise
   * appends after the last paragraph; the target is the detached block if set, else the current
   * container, created as a default text block when missing.
   */
  protected final void paragraph(final Paragraph paragraph) {
    if (this.paragraph == null || this.replaceParagraphIndex != NO_REPLACE) {
      final ContainerBlock containerBlock;
      if (this.detachedContainerBlock != null) {
        containerBlock = this.detachedContainerBlock;
      }
      else {
        containerBlock = this.defineBlock();
      }

      if (this.replaceParagraphIndex <= 0) {
        containerBlock.setFirstParagraph(paragraph);
      }
      else {
        // Positions count from 1: with P1, P2, P3 and index 2, the walk reaches P2 at i = 2 and
        // sets the new paragraph as its next, giving P1, P2, new; the walk then continues from the
        // new paragraph.
        Paragraph current = containerBlock.getFirstParagraph();
        int i = 1;
        while (current != null) {
          if (i == this.replaceParagraphIndex) {
            current.setNext(paragraph);
          }
          current = current.getNext();
          i = i + 1;
        }
      }

      // Cleared so the paragraphs that follow append normally after this one.
      this.replaceParagraphIndex = NO_REPLACE;
    }
    else {
      this.paragraph.setNext(paragraph);
    }

    // The new paragraph becomes the append point even when it was placed by position.
    this.paragraph = paragraph;
  }

  @Override
  public final void text(final Tint textTint, final boolean red, final Tint backgroundTint, final boolean scaleMode, final Alignment alignment, final boolean selectedLine, final Decoration decoration, final ShapeStyle shapeStyle, final Integer maxLines) {
    // TextBlock is a container block, so the ContainerBlock overload of block() makes it the
    // target of the following paragraphs.
    final TextBlock text = new TextBlock(textTint, backgroundTint, scaleMode, red, null, alignment, decoration, shapeStyle, maxLines);
    text.setSelected(selectedLine);
    this.block(text);
  }

  @Override
  public final void image(final String fileName) {
    if (fileName == null) {
      return;
    }

    this.block(new ImageBlock(fileName));
  }

  @Override
  public final void picture(Picture picture, ImageSize imageSize) {
    if (picture == null) {
      return;
    }

    this.block(new PictureBlock(picture, imageSize));
  }

  @Override
  public final void field(final NumberField textualField, final Tint textTint, final boolean black, final TextFont textFont, final TextStyle textStyle, final TextHeight textHeight, boolean centered, final Tint backgroundTint, final boolean grab, final String unit, final Tint unitTint, final Integer minimumWidth) {
    if (textualField == null) {
      return;
    }

    // Remembered for inputed(), which hands the most recent number or string field to the form.
    this.textualField = textualField;

    this.block(new NumberFieldBlock(textualField, backgroundTint, textTint, black, textFont, textStyle, textHeight, centered, grab, unit, unitTint, minimumWidth));
  }

  @Override
  public final void field(final StringField textualField, final Tint textTint, final boolean black, final TextFont textFont, final TextStyle textStyle, final TextHeight textHeight, final Tint backgroundTint, final String helpLabel, final Tint helpLabelTint, final boolean passwordMode, final boolean readMode, final int fieldWidth, final boolean languageDependant, final boolean areamode, final boolean canBeEmpty) {
    if (textualField == null) {
      return;
    }

    this.textualField = textualField;

    this.stringFieldBlock = new StringFieldBlock(textualField, backgroundTint, textTint, black, textFont, textStyle, textHeight, helpLabel, helpLabelTint, passwordMode, readMode, fieldWidth, languageDependant, areamode, canBeEmpty);
    this.block(this.stringFieldBlock);
  }

  @Override
  public final void field(final ChoiceField field, final Tint textTint, final Tint backgroundTint) {
    // Kept so that choiceItem() can add items to it; choiceItem must come after this call.
    this.sliderBlock = new SliderBlock(textTint, backgroundTint, field);
    this.block(this.sliderBlock);
  }

  @Override
  public final void choiceItem() {
    // Each item is a detached text block, filled by the paragraphs added after this call until
    // another block is added.
    this.sliderBlock.addItem(this.newDetachedTextBlock(null));
  }

  @Override
  public final void field(final PictureField pictureField, final Tint backgroundTint) {
    if (pictureField == null) {
      return;
    }

    this.block(new PictureFieldBlock(pictureField, backgroundTint));
  }

  @Override
  public final void action(final Action action, final ActionType type, final Tint tint, final boolean system, final Picture image, Decoration rounded, final Tint backgroundTint, final IIcon icon, final Picture imageWidget, final ImageSize imageWidgetSize, final boolean outline) {
    if (action == null) {
      return;
    }

    // Actions the terminal says cannot run become a hidden block, except the form's back action;
    // backAction registers it on the form first so it passes this check.
    if (action != this.getForm().getBackAction() && !action.canExecute(this.getTerminal())) {
      this.hiddenBlock();
      return;
    }

    // Define the menu action
    if (Icon.MORE == action.getButtonIcon()) {
      this.getForm().setMenuAction(action);
    }

    // A back action is always closable
    if (type == ActionType.BACK) {
      // Because the decoration is forced to CLOSABLE here, a back action never becomes the default
      // action below.
      rounded = Decoration.CLOSABLE;
    }

    // Set the default action if there is no default action yet
    if (this.getForm().getDefaultAction() == null && rounded == Decoration.ROUNDED) {
      this.getForm().setDefaultAction(action);
    }

    final ActionBlock block = new ActionBlock(action, tint, backgroundTint, icon, system, image, action.isDisabled(), rounded, type, imageWidget, imageWidgetSize, outline);

    // Detached action blocks stay out of the section chain and become the target of the paragraphs
    // that follow.
    if (!this.getTerminal().isDetached(type)) {
      this.block(block);
    }
    else {
      this.setDetachedContainerBlock(block);
    }

    if (this.hasEdited() && this.isEdited(action.getEditedObject())) {
      block.setSelected(true);
    }

    // Bar types also join the chapter's bar list and need an icon, else a
    // TranslatedRuntimeException is thrown after the block has already been added.
    switch (type) {

      case BAR:
      case BAR_UNHIDE:
      case BAR_BOTTOM:
        if (icon == null) {
          throw new TranslatedRuntimeException();
        }
        this.chapter.addBarActionBlock(block);
        break;

      case BACK:
        this.chapter.setBackActionBlock(block);
        break;

      default:
        break;

    }
  }

  protected void hiddenBlock() {
    this.block(new HiddenBlock());
  }

  @Override
  public final void nextAction(final Action action) {
    this.nextAction = action;
  }

  public Action getNextAction() {
    return this.nextAction;
  }

  @Override
  public final void backAction(final Action action) {
    // Registered on the form before action() runs so the canExecute check there lets it through.
    this.defineForm().setBackAction(action);

    this.action(action, ActionType.BACK, null, false, null, null, null, Icon.CLOSE, null, null, false);
  }

  @Override
  public final void draw(final int width, final int height) {
    this.drawBlock = new DrawBlock(width, height);
    // Cleared so the first draw call starts this block's draw list.
    this.currentDraw = null;
    this.block(this.drawBlock);
  }

  @Override
  public final void drawText(final String text, final int xOffset, final int yOffset, final TextFont textFont, final TextHeight textHeight, final double angle, final Alignment alignment, final Tint tint, final float scale) {
    this.draw(new TextDraw(text, xOffset, yOffset, textFont, textHeight, angle, alignment, tint, scale));
  }

  @Override
  public final void drawLine(final int x1, final int y1, final int x2, final int y2, final int lineWidth, final Tint tint, final boolean continued, final float scale) {
    this.draw(new LineDraw(x1, y1, x2, y2, lineWidth, tint, continued, scale));
  }

  @Override
  public final void drawArc(final int x, final int y, final int height, final int width, final double start, final double end, final int lineWidth, final Tint tint, final boolean planar, final float scale) {
    this.draw(new ArcDraw(x, y, height, width, start, end, lineWidth, tint, planar, scale));
  }

  @Override
  public final void drawFilledRectangle(final int x, final int y, final int height, final int width, final Tint tint, final boolean continued, final float scale, final boolean fill, final boolean small) {
    this.draw(new FilledRectangleDraw(x, y, height, width, tint, continued, scale, fill, small));
  }

  @Override
  public final void drawTriangle(final int x1, final int y1, final int x2, final int y2, final int x3, final int y3, final Tint tint, final boolean filled, final float scale) {
    this.draw(new TriangleDraw(x1, y1, x2, y2, x3, y3, tint, filled, scale));
  }

  @Override
  public final void drawAction(final int x, final int y, final int width, final int height, final boolean roundingFilling, final Action action) {
    final DrawAction action2 = new DrawAction(x, y, width, height, roundingFilling, action);
    // Needs a prior draw(width, height) call to set drawBlock; selection uses the same
    // top-of-stack test as action blocks.
    this.drawBlock.addAction(action2);
    if (this.hasEdited() && this.isEdited(action.getEditedObject())) {
      this.drawBlock.setSelected(action2);
    }
  }

  /**
   * Builds a chain in the current draw block, so draw(width, height) must have been called first.
   */
  protected void draw(final Draw draw) {
    if (this.currentDraw == null) {
      this.drawBlock.setFirstDraw(draw);
    }
    else {
      this.currentDraw.setNext(draw);
    }

    this.currentDraw = draw;
  }

  protected final void block(final ContainerBlock containerBlock) {
    // The cast selects the Block overload instead of calling this method again; the block is then
    // recorded as the paragraph target.
    this.block((Block) containerBlock);

    this.containerBlock = containerBlock;
    this.replaceParagraphIndex = NO_REPLACE;
  }

  protected final void block(final Block block) {
    // Adding any block ends a detached container, so later paragraphs return to the main chain.
    if (this.detachedContainerBlock != null) {
      this.detachedContainerBlock = null;
    }

    if (this.block != null) {
      this.block.setNext(block);
    }
    else {
      this.defineSection().setFirstBlock(block);
    }

    this.block = block;
    // Cleared so the next paragraph starts a new list rather than chaining after the previous
    // block's last paragraph.
    this.paragraph = null;
  }

  @Override
  public final void section(final boolean hasSeparator, final Tint tint, final boolean indentedMode, final boolean thin, final boolean rounded) {
    final Section section = new Section();

    section.setSeparated(hasSeparator);
    section.setTint(tint);
    section.setIndented(indentedMode);
    section.setSmallSeparator(thin);
    section.setRounded(rounded);

    if (this.section != null) {
      this.section.setNext(section);
    }
    else {
      this.defineChapter().setFirstSection(section);
    }
    this.section = section;

    // The new section starts with no blocks, so the next block becomes its first.
    this.resetBlock();
  }

  protected void resetBlock() {
    this.block = null;
    this.containerBlock = null;
    this.paragraph = null;
  }

  @Override
  public final void sectionTitle() {
    this.section.setHasHeader(true);
  }

  @Override
  public final void chapterTitle() {
    // The title is a detached text block filled by the paragraphs that follow.
    this.chapter.setTitle(this.newDetachedTextBlock(null));
  }

  @Override
  public final void chapterFooterTitle() {
    this.chapter.setFooterTitle(this.newDetachedTextBlock(null));
  }

  @Override
  public final void chapter(final Tint backgroundTint) {
    final Chapter chapter = new Chapter(backgroundTint);
    if (this.chapter != null) {
      this.chapter.setNext(chapter);
    }
    else {
      this.defineForm().setFirstChapter(chapter);
    }
    this.chapter = chapter;

    // A new chapter starts with no section, so the next block gets a default one through
    // defineSection.
    this.section = null;

    this.resetBlock();
  }

  @Override
  public final void clearScroll() {
    this.chapter.setClearScroll();
  }

  protected final void form() {
    this.form = new Form();

    this.section = null;

    this.resetBlock();
  }

  /**
   * Fills missing levels top-down through defineSection, defineChapter and defineForm; for
   * example, simpleText on a fresh builder creates a chapter, a thin-separated section and a plain
   * text block before adding its paragraph.
   */
  protected ContainerBlock defineBlock() {
    this.defineSection();
    if (this.containerBlock == null) {
      this.text(null, false, null, false, null, false, null, null, null);
    }

    return this.containerBlock;
  }

  protected Section defineSection() {
    this.defineChapter();
    if (this.section == null) {
      this.section(false, null, false, true, false);
    }

    return this.section;
  }

  protected Chapter defineChapter() {
    this.defineForm();
    if (this.chapter == null) {
      this.chapter(null);
    }

    return this.chapter;
  }

  protected Form defineForm() {
    if (this.form == null) {
      this.form();
    }
    return this.form;
  }

  @Override
  public void inputed() {
    // Later calls return at once, even if another chapter or field has been added since.
    if (this.inputed) {
      return;
    }

    // Records the chapter and the last number or string field current at this moment; either may
    // still be null.
    this.defineForm().setInputed(this.chapter, this.textualField);
    this.inputed = true;
  }

  protected boolean hasEdited() {
    if (this.editedObjects.isEmpty()) {
      return false;
    }

    return true;
  }

  /**
   * True only when element equals the top of the stack; a null element or null top gives false.
   */
  protected boolean isEdited(Object element) {
    if (element == null) {
      return false;
    }

    if (this.editedObjects.isEmpty()) {
      return false;
    }

    Object head = this.editedObjects.peek();
    if (head == null) {
      return false;
    }

    if (!head.equals(element)) {
      return false;
    }

    return true;
  }

  @Override
  public Object getEditedObject() {
    if (this.editedObjects.isEmpty()) {
      return null;
    }

    return this.editedObjects.peek();
  }

  @Override
  public void pushEditedObject(Object object) {
    this.editedObjects.push(object);
  }

  @Override
  public void popEditedObject() {
    if (this.editedObjects.isEmpty()) {
      return;
    }

    this.editedObjects.pop();
  }

  protected TextBlock newDetachedTextBlock(Tint tint) {
    TextBlock textBlock = new TextBlock(tint, null, false, false, null, null, null, null, null);
    this.setDetachedContainerBlock(textBlock);
    return textBlock;
  }

  protected void setDetachedContainerBlock(ContainerBlock containerBlock) {
    this.detachedContainerBlock = containerBlock;
    // Resetting the paragraph and replace index makes the next paragraph start this block's list
    // at its first position.
    this.paragraph = null;
    this.replaceParagraphIndex = NO_REPLACE;
  }

  @Override
  public boolean isLastChapterEmpty() {
    // No chapter yet counts as empty; otherwise the chapter is empty when none of its sections
    // reports content.
    if (this.chapter == null) {
      return true;
    }

    Section section = this.chapter.getFirstSection();
    while (section != null) {
      if (section.hasContent()) {
        return false;
      }

      section = section.getNext();
    }

    return true;
  }

  @Override
  public void setBackgroundPicture(final Picture backgroundPicture) {
    // Applies only to the last container block and is ignored right after a new section or
    // chapter, when there is none.
    if (this.containerBlock != null) {
      this.containerBlock.setBackgroundPicture(backgroundPicture);
    }
  }

}
