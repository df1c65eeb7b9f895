/*
 * Describes one arc to be drawn: a box given by left, top, right and bottom, begin and end angles,
 * and a stroke width. Colour is handled by Draw, with this arc counted as a non-background shape.
 * The object only stores values; display passes it to the matching Terminal.display overload,
 * which reads them back through the getters.
 */
package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

public class ArcDraw extends Draw {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final double beginAngle;
    private final double endAngle;
    private final int strokeSize;

    public ArcDraw(int left, int top, int right, int bottom, double beginAngle, double endAngle, int strokeSize, Tint tint, boolean lighted, float pastelRatio) {
        // Passing false as the background flag makes Draw.getColor use text colours rather than
        // block background colours.
        super(tint, lighted, pastelRatio, false);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.beginAngle = beginAngle;
        this.endAngle = endAngle;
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

    public double getBeginAngle() {
        return this.beginAngle;
    }
    
    public double getEndAngle() {
        return this.endAngle;
    }

    public int getStrokeSize(){
        return this.strokeSize;
    }

}
