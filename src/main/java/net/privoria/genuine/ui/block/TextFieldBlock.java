/*
 * Holds the look of an editable text field block: font, style, height, foreground tint, a lighted
 * flag and hint text, on top of the background and border tints kept by FieldBlock. Font, style
 * and height may be given as null, and their getters then return the NORMAL value. Colours are not
 * stored but asked of the Terminal passed in, which maps tints to colours. The foreground tint
 * goes to the terminal together with the block's background tint. Decoration is always null and
 * the block always reports itself as not selected.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.IMargins;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.TextStyle;
import net.privoria.genuine.ui.Tint;

public abstract class TextFieldBlock extends FieldBlock {

    private final boolean lighted;

    private final TextFont textFont;
    
    private final TextStyle textStyle;

    private final TextHeight textHeight;
    
    private final Tint foregroundTint;
    
    private final String hintText;

    /**
     * Any of the tints, text options or the hint may be null; the getters below supply defaults
     * for font, style and height only.
     */
    public TextFieldBlock(Tint foregroundTint, Tint backgroundTint, boolean lighted, Tint borderTint, TextFont textFont, TextStyle textStyle, TextHeight textHeight, String hintText){
        super(backgroundTint, borderTint);
        this.lighted = lighted;
        this.textFont = textFont;
        this.textStyle = textStyle;
        this.textHeight = textHeight;
        this.foregroundTint = foregroundTint;
        this.hintText = hintText;
    }

    public final TextFont getTextFont(){
        if(this.textFont==null){
            return TextFont.NORMAL;
        }
        return this.textFont;
    }
    
    public final TextStyle getTextStyle(){
        if(this.textStyle==null){
            return TextStyle.NORMAL;
        }
        return this.textStyle;
    }
    
    @Override
    public final TextHeight getTextHeight(){
        if(this.textHeight==null){
            return TextHeight.NORMAL;
        }
        return this.textHeight;
    }
    
    /**
     * Returned as given, with no default, so this can be null.
     */
    public String getHintText(){
        return this.hintText;
    }
    
    /**
     * When no foreground tint was given, Console.VALUE_TINT is used instead; either way the
     * background tint is passed along to getTextForegroundTint.
     */
    public final Color getForegroundColor(Terminal terminal){
        if(this.foregroundTint==null)
            return terminal.getTextForegroundColor(terminal.getTextForegroundTint(Console.VALUE_TINT, this.getBackgroundTint()));
        return terminal.getTextForegroundColor(terminal.getTextForegroundTint(this.foregroundTint, this.getBackgroundTint()));
    }

    @Override
    public final Color getBackgroundColor(Terminal terminal){
        // The lighted flag fixed at construction picks the lighted variant of the block background
        // colour for the same tint.
        if(this.lighted) {
            return terminal.getBlockBackgroundLightedColor(this.getBackgroundTint());
        }
        return terminal.getBlockBackgroundColor(this.getBackgroundTint());
    }
    
    @Override
    public Decoration getDecoration(){
        return null;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Padding comes from the terminal's editor padding, so text fields on one terminal share it
     * unless a subclass overrides this.
     */
    public IMargins getPadding(Terminal terminal) {
        return terminal.getEditorPadding();
    }

}
