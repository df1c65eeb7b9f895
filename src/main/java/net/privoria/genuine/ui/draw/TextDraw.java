/*
 * Describes a piece of text placed at x and y with a font, height, zoom factor and alignment. The
 * terminal's overload for this type reads these values back through the getters to draw it. Font
 * and height are returned as given, so unlike TextFieldBlock they get no NORMAL default when null.
 */
package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;
import net.privoria.genuine.ui.Tint;

public class TextDraw extends Draw {

    private final String text;
    private final int x;
    private final int y;
    private final TextFont textFont;
    private final TextHeight textHeight;
    private final double zoom;
    private final Alignment alignment;

    public TextDraw(String text, int x, int y, TextFont textFont, TextHeight textHeight, double zoom, Alignment alignment, Tint tint, float pastelRatio) {
        // Text is never lighted and never a background, so Draw.getColor gives the pastel colour
        // when the tint is null. Otherwise it gives the text foreground colour of the tint.
        super(tint, false, pastelRatio, false);
        this.text = text;
        this.x = x;
        this.y = y;
        this.textFont = textFont;
        this.textHeight = textHeight;
        this.zoom = zoom;
        this.alignment = alignment;
    }

    @Override
    public void display(Terminal terminal) {
        terminal.display(this);
    }
    
    public String getText(){
        return this.text;
    }
   
    public int getX(){
        return this.x;
    }
    
    public int getY(){
        return this.y;
    }
    
    public TextFont getTextFont(){
        return this.textFont;
    }
    
    public TextHeight getTextHeight(){
        return this.textHeight;
    }
    
    public double getZoom(){
        return this.zoom;
    }
    
    public Alignment getAlignment(){
        return this.alignment;
    }
    
}
