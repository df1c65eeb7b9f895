/*
 * Declares a drawing target that reports its size, has beginDraw and endDraw calls, and offers
 * text, polygon and arc primitives that take Color fills and strokes.
 */
package net.privoria.genuine.ui;

public interface IDrawingWriter {

	double getWidth();
	double getHeight();
	void beginDraw();
	void endDraw();
	void doText(double x, double y, double width, double height, String text, Color color, String horizontalAlign);
	void doPolygon(Color fill, Color stroke, double strokeSize, double... points);
	void doArc(double x0, double y0, double x1, double y1, Color fill, Color stroke, double angleMin, double angleMax, double strokeSize);

}
