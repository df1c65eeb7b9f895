/*
 * Describes a filled rectangle by its four edges, optionally with rounded corners. It passes true
 * as Draw's background flag, so its colour comes from the block background colours. The exception
 * is a selection rectangle, for which getColor asks the terminal for the selected colour of the
 * tint and ignores the lighted flag and pastel ratio. display hands it to the terminal's overload
 * for this type.
 */
package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public class FilledRectangleDraw extends Draw {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean rounded;
    private final boolean selection;

    public FilledRectangleDraw(int left, int top, int right, int bottom, Tint tint, boolean lighted, float pastelRatio, boolean rounded, boolean selection) {
        super(tint, lighted, pastelRatio, true);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rounded = rounded;
        this.selection = selection;
    }

    @Override
    public Color getColor(Terminal terminal){
        // Selection overrides every other colour setting; the tint, which may be null, is passed
        // to getSelectedColor unchanged.
        if(this.selection)
            return terminal.getSelectedColor(this.getTint());
        return super.getColor(terminal);
    }
    
    @Override
    public void display(Terminal terminal) {
        terminal.display(this);
    }

    public int getLeft() {
        return this.left;
    }
    
    public int getTop() {
        return this.top;
    }
    
    public int getRight() {
        return this.right;
    }
    
    public int getBottom() {
        return this.bottom;
    }
    
    public boolean isRounded(){
        return this.rounded;
    }
    
}
