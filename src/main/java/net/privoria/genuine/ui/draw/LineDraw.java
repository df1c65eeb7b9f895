/*
 * Stores a line's coordinates as left, top, right and bottom, together with a stroke width. Colour
 * is resolved by Draw as for a non-background shape, and display hands the object to the
 * terminal's overload for lines.
 */
package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public class LineDraw extends Draw {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int strokeSize;

    public LineDraw(int left, int top, int right, int bottom, int strokeSize, Tint tint, boolean lighted, float pastelRatio) {
        // As a non-background shape with no tint, the colour comes from the pastel ratio.
        super(tint, lighted, pastelRatio, false);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.strokeSize = strokeSize;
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

    public int getStrokeSize(){
        return this.strokeSize;
    }

}
