/*
 * Text field block for a string field that adds digits-only, password, line count, immediate, URI
 * and search flags. These are fixed at construction and exposed for the terminal, which renders
 * the block through display; the block has no decoration.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.StringField;

public class StringFieldBlock extends TextFieldBlock
{
  private final StringField stringField;
  private final boolean digitsOnly;
  private final boolean password;

  /**
   * Stored as given; no range check is made here.
   */
  private final int linesCount;
  private final boolean immediate;
  private final boolean uri;
  private final boolean forSearch;
  

  public StringFieldBlock(StringField stringField, Tint backgroundTint, Tint decorationTint, boolean lighted, TextFont font, TextStyle style, TextHeight height, String text, Tint textTint, boolean digitsOnly, boolean password, int linesCount, boolean immediate, boolean uri, boolean forSearch)
  {
  	// Passes the text settings to TextFieldBlock in its own order, with the text tint after
  	// lighted and the text last, unlike the order of this constructor's parameters.
  	super(backgroundTint,decorationTint,lighted,textTint,font,style,height,text);

  	this.stringField = stringField;
  	this.digitsOnly = digitsOnly;
    this.password = password;
  	this.linesCount = linesCount;
  	this.immediate = immediate;
    this.uri = uri;
    this.forSearch = forSearch;
  }

  public StringField getStringField()
  {
    return this.stringField;
  }

  public boolean isDigitsOnly()
  {
    return this.digitsOnly;
  }

  public int getLinesCount()
  {
    return this.linesCount;
  }

  public boolean isPassword()
  {
    return this.password;
  }

  public boolean isImmediate()
  {
    return this.immediate;
  }

  public boolean isURI()
  {
    return this.uri;
  }

  public boolean isForSearch()
  {
    return this.forSearch;
  }


  @Override
  public final void display(Terminal terminal)
  {
    terminal.display(this);
  }

  @Override
  public Decoration getDecoration()
  {
    return null;
  }
}
