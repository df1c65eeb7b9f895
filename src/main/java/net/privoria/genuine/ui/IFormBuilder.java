/*
 * Declares the calls through which form content is emitted. These cover a book title, styled text
 * and paragraphs, pictures and gauges, number, string, choice and picture fields, actions, and a
 * drawing area with line, arc, rectangle, triangle and text primitives. They also cover nested
 * sections and chapters. Most calls pass styling as Tint values and enums, while gauge takes a
 * Color directly. The interface has no code of its own, so it defines no call order.
 */
package net.privoria.genuine.ui;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.TitleBuilder;
import net.privoria.genuine.ui.field.ChoiceField;
import net.privoria.genuine.ui.field.NumberField;
import net.privoria.genuine.ui.field.PictureField;
import net.privoria.genuine.ui.field.StringField;

public interface IFormBuilder {
	void setBookTitle(TitleBuilder title);
	/**
	 * The boxed Float and Integer parameters, unlike the primitive ones, admit null.
	 */
	void simpleText(Tint foreground, Tint background, boolean bold, TextHeight height, TextFont font, TextStyle style, SpaceBefore spaceBefore, String message, ShapeStyle shapeStyle, Alignment alignment, Float length, Integer columns, Float fontAscent);
	void gauge(Color color, double level, int width, int height, int thickness);
	void smallPicture(Picture picture, ImageSize imageSize);
	void flag(float alignment);
	void pea();
	void replaceParagraph(int lineNumber);
	void keepParagraph();
	void text(Tint foreground, boolean highlighted, Tint background, boolean bold, Alignment alignment, boolean italic, Decoration decoration, ShapeStyle shapeStyle, Integer level);
	void image(String imageId);
	void picture(Picture picture, ImageSize imageSize);
	/**
	 * field is overloaded by field type, and each overload takes its own styling parameters, so
	 * adding a field kind means adding an overload here that every implementation must then
	 * provide.
	 */
	void field(NumberField field, Tint foreground, boolean unlimited, TextFont font, TextStyle style, TextHeight height, boolean signed, Tint background, boolean colorful, String initialValue, Tint initialValueColor, Integer size);
	void field(StringField stringField, Tint foreground, boolean highlighted, TextFont font, TextStyle style, TextHeight height, Tint colors, String initialValue, Tint initialColors, boolean colorful, boolean layout, int rows, boolean email, boolean asterChar, boolean rightClick);
	void field(ChoiceField choiceField, Tint foreground, Tint background);
	void choiceItem();
	void field(PictureField pictureField, Tint circleAccept);
	void action(Action action, ActionType actionType, Tint foreground, boolean highlighted, Picture picture, Decoration decoration, Tint background, IIcon iconSymbol, Picture icon, ImageSize imageSize, boolean colorful);
	void draw(int width, int height);
	void drawText(String text, int x, int y, TextFont font, TextHeight height, double direction, Alignment alignment, Tint color, float vertical);
	void drawLine(int x1, int y1, int x2, int y2, int thickness, Tint color, boolean border, float horizontal);
	void drawArc(int x1, int y1, int x2, int y2, double direction1, double direction2, int margin, Tint color, boolean border, float horizontal);
	void drawFilledRectangle(int width, int height, int x, int y, Tint color, boolean border, float horizontal, boolean bold, boolean italic);
	void drawTriangle(int x1, int y1, int x2, int y2, int x3, int y3, Tint color, boolean border, float portion);
	void drawAction(int width, int height, int x, int y, boolean transparent, Action action);
	void nextAction(Action action);
	void backAction(Action action);
	void section(boolean title, Tint background, boolean foldable, boolean folded, boolean expanded);
	void sectionTitle();
	void chapter(Tint background);
	void chapterTitle();
	void chapterFooterTitle();
	/**
	 * Declared as a push, a read and a pop of an edited object; nothing in the interface ties
	 * these calls together, so any pairing of pushes and pops is left to implementations.
	 */
	void pushEditedObject(Object editedObject);
	Object getEditedObject();
	void popEditedObject();
	void inputed();
	void clearScroll();
	boolean isLastChapterEmpty();
	void setBackgroundPicture(Picture backgroundPicture);
}
