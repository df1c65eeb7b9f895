/*
 * Base of the drawing commands handed to a Terminal: each keeps a tint, a lighted flag, a pastel
 * ratio and whether it paints a background. Subclasses add geometry and a display that calls back
 * into the terminal. Commands can be chained through next into a singly linked list.
 */
package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public abstract class Draw {

    private final Tint tint;
    
    private final boolean lighted;

    private final float pastelRatio;
    private final boolean background;
    
    protected Draw(Tint tint, boolean lighted, float pastelRatio, boolean background) {
        this.tint = tint;
        this.lighted = lighted;
        this.pastelRatio = pastelRatio;
        this.background = background;
    }

    protected Tint getTint(){
        return this.tint;
    }
    
    /**
     * With no tint, the pastel ratio decides the colour. A non-background shape uses the text
     * background colour when lighted, otherwise the text foreground colour for the tint, with null
     * as the background tint. A background shape uses the block background colour, lighted or not.
     */
    public Color getColor(Terminal terminal){
        if(this.tint==null){
            if(this.lighted) {
                return terminal.getPastelLightedColor(this.pastelRatio);
            }
            return terminal.getPastelColor(this.pastelRatio);
        }
        if(!this.background){
            if(this.lighted) {
                return terminal.getTextBackgroundColor(this.tint);
            }
            return terminal.getTextForegroundColor(terminal.getTextForegroundTint(this.tint, null));
        }
        if(this.lighted) {
            return terminal.getBlockBackgroundLightedColor(this.tint);
        }
        return terminal.getBlockBackgroundColor(this.tint);
    }

    public abstract void display(Terminal terminal);
    
    private Draw next;

    public Draw getNext(){
        return this.next;
    }
    
    public void setNext(Draw next){
        this.next = next;
    }
}
