package net.privoria.genuine.ui.draw;

import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;

/**
 * Filled triangle through the points A, B and C.
 */
public class TriangleDraw extends Draw {

    private final int ax;
    private final int ay;
    private final int bx;
    private final int by;
    private final int cx;
    private final int cy;

    public TriangleDraw(int ax, int ay, int bx, int by, int cx, int cy, Tint tint, boolean lighted, float pastelRatio) {
        // background is true, as for filled rectangles, so a tint maps to the block background
        // colours.
        super(tint, lighted, pastelRatio, true);
        this.ax = ax;
        this.ay = ay;
        this.bx = bx;
        this.by = by;
        this.cx = cx;
        this.cy = cy;
    }

    @Override
    public void display(Terminal terminal) {
        terminal.display(this);
    }

    public int getAX() {
        return this.ax;
    }

    public int getAY() {
        return this.ay;
    }

    public int getBX() {
        return this.bx;
    }

    public int getBY() {
        return this.by;
    }

    public int getCX() {
        return this.cx;
    }

    public int getCY() {
        return this.cy;
    }

}
