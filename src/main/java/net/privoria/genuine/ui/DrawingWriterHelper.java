/*
 * Static helpers that turn lines, points, rectangles, circles, rounded rectangles and a
 * square-to-circle outline into calls on an IDrawingWriter's doPolygon and doArc. Every shape ends
 * as a flat coordinate list (x1, y1, x2, y2, ...) or an arc bounding box, plus an outline colour,
 * optional fill colour and line width. A null fill means outline only. The simple shapes pass one
 * line width; the rectangle and rounded-rectangle helpers build their point arrays here.
 */
package net.privoria.genuine.ui;

import java.util.ArrayList;
import java.util.List;

public class DrawingWriterHelper {

	private DrawingWriterHelper() {
	}

	public final static void doLine(final IDrawingWriter writer, final double x1, final double y1, final double x2,
		final double y2, final Color color) {

		// A two-point polygon with no fill is a one-pixel-wide segment.
		writer.doPolygon(color, null, 1.0d, x1, y1, x2, y2);

	}

	public final static void doHorizontalLine(final IDrawingWriter writer, final double x1, final double y,
		final double x2, final Color color) {

		DrawingWriterHelper.doHorizontalLine(writer, x1, y, x2, color, 1.0);

	}

	public final static void doHorizontalLine(final IDrawingWriter writer, final double x1, final double y,
		final double x2, final Color color, final double width) {

		writer.doPolygon(color, null, width, x1, y, x2, y);

	}

	public final static void doPoint(final IDrawingWriter writer, final double x, final double y, final Color color) {

		// A single point, given the same colour as outline and fill.
		writer.doPolygon(color, color, 1.0, x, y);

	}

	public final static void doVerticalLine(final IDrawingWriter writer, final double x, final double y1, final double y2,
		final double width, final Color color) {

		writer.doPolygon(color, null, width, x, y1, x, y2);

	}

	protected final static void doRectangle(final IDrawingWriter writer, final double x, final double y,
		final double width, final double height, Color color, final Color fillColor, final double lineWidth) {

		// Empty or negative sizes draw nothing rather than a reversed shape.
		if (width <= 0) {
			return;
		}
		if (height <= 0) {
			return;
		}

		// Filled-only rectangles still need an outline colour for doPolygon, so the fill colour is
		// reused; with both null nothing is drawn.
		if (color == null) {
			color = fillColor;
		}
		if (color == null) {
			return;
		}

		// The right and bottom edges sit at width-1 and height-1, so x=0, width=10 covers columns
		// 0 to 9. The path returns to (x, y) and then repeats the top-right corner.
		final double[] polygon = { x, y, x + width - 1, y, x + width - 1, y + height - 1, x, y + height - 1, x, y,
			x + width - 1, y };

		writer.doPolygon(color, fillColor, lineWidth, polygon);

	}

	public final static void doFilledRectangle(final IDrawingWriter writer, final double x, final double y,
		final double width, final double height, final Color color) {

		DrawingWriterHelper.doRectangle(writer, x, y, width, height, null, color, 0);

	}

	public final static void doRectangle(final IDrawingWriter writer, final double x, final double y, final double width,
		final double height, final Color color, final double lineWidth) {

		DrawingWriterHelper.doRectangle(writer, x, y, width, height, color, null, lineWidth);

	}

	public final static void doCircle(final IDrawingWriter writer, final double x, final double y, final double diameter,
		final Color color, final double lineWidth) {

		// The box is one less than the diameter and never negative, while the origin is offset by
		// half the full diameter; diameter 5 centred at (10, 10) gives origin (7.5, 7.5) and size
		// 4.
		final double size = Math.max(0, diameter - 1);
		writer.doArc(x - diameter * 0.5, y - diameter * 0.5, size, size, color, null, lineWidth, 0, Math.PI * 2);

	}

	public final static void doFilledCircle(final IDrawingWriter writer, final double x, final double y,
		final double diameter, final Color color) {

		final double size = Math.max(0, diameter - 1);
		writer.doArc(x - diameter * 0.5, y - diameter * 0.5, size, size, null, color, 0, 0, Math.PI * 2);

	}

	public final static void doRoundRectangle(final IDrawingWriter writer, final double x, final double y,
		final double width, final double height, final double arcsize, final Color color, final Color fillColor,
		final double lineWidth) {

		if (width <= 0) {
			return;
		}
		if (height <= 0) {
			return;
		}

		// The radius is capped at half the width and half the height, then truncated to an
		// integer; width 40, height 20, arcsize 15 gives min(15, 20, 10) = 10.
		final double radius = (int) Math.min(Math.min(arcsize, width / 2), height / 2);

		// Each corner gets a quarter arc whose 2r box sits flush in that corner; without a fill
		// only these four arcs are sent.
		DrawingWriterHelper.doPie(writer, x, y, radius * 2, radius * 2, color, fillColor, lineWidth, Math.PI * 0.5,
			Math.PI);
		DrawingWriterHelper.doPie(writer, x + width - radius * 2, y, radius * 2, radius * 2, color, fillColor,
			lineWidth, 0, Math.PI * 0.5);

		DrawingWriterHelper.doPie(writer, x, y + height - radius * 2, radius * 2, radius * 2, color, fillColor,
			lineWidth, Math.PI, Math.PI * 1.5);
		DrawingWriterHelper.doPie(writer, x + width - radius * 2, y + height - radius * 2, radius * 2, radius * 2,
			color, fillColor, lineWidth, Math.PI * 1.5, Math.PI * 2);

		if (fillColor != null) {

			// The octagon joins the arc end points, so the fill covers the interior between the
			// corner pies.
			final double[] polygon =
				{ x + radius, y, x + width - radius, y, x + width, y + radius, x + width, y + height - radius,
					x + width - radius, y + height, x + radius, y + height, x, y + height - radius, x, y + radius };

			writer.doPolygon(color, fillColor, lineWidth, polygon);

		}

	}

	protected static void doPie(final IDrawingWriter writer, double x, double y, double width, double height,
		final Color color, final Color fillColor, final double lineWidth, final double startAngle,
		final double endAngle) {

		final double centerX = x + width / 2.0;
		final double centerY = y + height / 2.0;

		// Only the bounding box and angles reach doArc.
		writer.doArc(x, y, width, height, color, fillColor, lineWidth, startAngle, endAngle);

	}

	/**
	 * Builds an outline around (cx, cy) whose corners are each rounded (on the circle of radius r)
	 * or square (on the square of half-side r). Corners map to quadrants in y-down order:
	 * bottomright 0 to pi/2, bottomleft, topleft, topright.
	 */
	public static void drawGradiant(final IDrawingWriter writer, final double cx, final double cy, final double d,
		final Color color, final Color fillColor, final boolean topleft, final boolean topright,
		final boolean bottomleft, final boolean bottomright, final double width) {

		final double r = d / 2.0 - 0.5;

		if (r <= 0) {
			return;
		}

		final double pI_2 = Math.PI * 0.5;
		final double pI_4 = Math.PI * 0.25;

		double x = 0;
		double y = 0;

		// The angle step shrinks as the radius grows; r = 10 gives 2pi/10 * 0.05 ≈ 0.0314, about
		// 200 samples per turn.
		double offset = Math.PI * 2 / r;
		offset *= 0.05;

		final List<Double> list = new ArrayList<>();

		double turn = 0;
		// Two extra steps past a full turn make the last points overlap the first, so the outline
		// closes.
		while (turn < Math.PI * 2 + offset * 2) {

			final double angle = turn % (Math.PI * 2);

			double distance = 0;

			// rounded corners follow the circle, the other ones follow the square
			boolean circle =
				bottomright && angle >= 0 && angle < pI_2 || bottomleft
					&& angle >= pI_2 && angle < pI_2 * 2 || topleft
					&& angle >= pI_2 * 2 && angle < pI_2 * 3 || topright
					&& angle >= pI_2 * 3 && angle < pI_2 * 4;
			if (circle) {

				distance = r;

			} else {

				// For square corners the radius is divided by the sine or cosine of the dominant
				// axis, landing on the square's edge; at pi/4 this gives r*sqrt(2), the square's
				// corner.
				if (angle >= pI_4 && angle < pI_4 * 3) {

					distance = r / Math.sin(angle);

				} else if (angle >= pI_4 * 3 && angle < pI_4 * 5) {

					distance = -r / Math.cos(angle);

				} else if (angle >= pI_4 * 5 && angle < pI_4 * 7) {

					distance = -r / Math.sin(angle);

				} else {

					distance = r / Math.cos(angle);

				}

			}

			x = cx + distance * Math.cos(angle);
			y = cy + distance * Math.sin(angle);

			list.add(x);
			list.add(y);

			turn += offset;

		}

		// doPolygon takes primitive doubles, so the boxed list is copied out.
		final double[] array = new double[list.size()];
		for (int i = 0; i < list.size(); i++) {
			array[i] = list.get(i);
		}

		writer.doPolygon(color, fillColor, width, array);

	}

}
