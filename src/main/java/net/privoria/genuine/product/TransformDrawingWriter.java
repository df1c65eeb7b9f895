/*
 * Wraps another drawing writer and maps drawing done in a virtual space of width by height units
 * onto a rectangle of the wrapped writer. Positions and boxes are scaled, line widths only when
 * transformSize is set, and a bottom scale can widen the x spread toward the bottom for a
 * trapezoid look. beginDraw and endDraw pass straight through, and colors go through
 * transformColor, which subclasses can override.
 */
package net.privoria.genuine.product;

import net.privoria.genuine.ui.Color;
import net.privoria.genuine.ui.IDrawingWriter;

public class TransformDrawingWriter implements IDrawingWriter
{

	private final IDrawingWriter delegate;

	private final double left;

	private final double top;

	private final double right;

	private final double bottom;

	private final boolean transformSize;

	/**
	 * Virtual size reported by getWidth and getHeight; callers draw in these units, not in the
	 * delegate's.
	 */
	private double width;

	private double height;

	private double bottomScale;

	/**
	 * Targets the rectangle from left, top to right, bottom in delegate units, with a virtual
	 * space of 100 by 100.
	 */
	public TransformDrawingWriter(IDrawingWriter delegate, double left, double top, double right, double bottom, boolean transformSize)
	{
		super();

		this.delegate = delegate;

		this.left = left;

		this.top = top;

		this.right = right;

		this.bottom = bottom;

		this.transformSize = transformSize;

		this.width = 100;

		this.height = 100;

		this.bottomScale = 0;

	}

	/**
	 * Maps a width by height virtual space onto the whole delegate area.
	 */
	public TransformDrawingWriter(IDrawingWriter delegate, double width, double height, boolean transformSize)
	{
		this(delegate, 0, 0, delegate.getWidth(), delegate.getHeight(), transformSize);

		this.width = width;

		this.height = height;

	}

	/**
	 * Insets the target rectangle by margin on every side, keeps the 100 by 100 virtual space and
	 * turns on line width scaling.
	 */
	public TransformDrawingWriter(IDrawingWriter delegate, double margin)
	{
		this(delegate, margin, margin, delegate.getWidth() - margin, delegate.getHeight() - margin, true);
	}

	protected IDrawingWriter getDelegate()
	{
		return this.delegate;
	}

	@Override
	public double getWidth()
	{
		return this.width;
	}

	@Override
	public double getHeight()
	{
		return this.height;
	}

	/**
	 * Returns this so it can be chained straight after a constructor.
	 */
	public TransformDrawingWriter setBottomScale(double bottomScale)
	{
		this.bottomScale = bottomScale;

		return this;
	}

	@Override
	public void beginDraw()
	{
		this.getDelegate().beginDraw();
	}

	@Override
	public void endDraw()
	{
		this.getDelegate().endDraw();
	}

	@Override
	public void doText(double x, double y, double width, double height, String text, Color color, String fontName)
	{
		Point position = this.getTransform(x, y);

		Point size = this.getSize(width, height);

		this.getDelegate().doText(position.x, position.y, size.x, size.y, text, this.transformColor(color), fontName);
	}

	@Override
	public void doPolygon(Color fillColor, Color lineColor, double lineWidth, double... points)
	{
		double[] newPoints = new double[points.length];

		// Points arrive as x, y pairs, so the loop steps by two and expects an even count.
		for (int i = 0; i < points.length; i = i + 2)
		{
			Point transform = this.getTransform(points[i], points[i + 1]);

			newPoints[i] = transform.x;

			newPoints[i + 1] = transform.y;

		}

		this.getDelegate().doPolygon(this.transformColor(fillColor), this.transformColor(lineColor), this.getSize(lineWidth), newPoints);
	}

	@Override
	public void doArc(double x, double y, double width, double height, Color fillColor, Color lineColor, double lineWidth, double startAngle, double arc)
	{
		Point position = this.getTransform(x, y);

		Point size = this.getSize(width, height);

		this.getDelegate().doArc(position.x, position.y, size.x, size.y, this.transformColor(fillColor), this.transformColor(lineColor), this.getSize(lineWidth), startAngle, arc);

	}

	/**
	 * Line widths scale by delegate height over virtual height, using the full delegate height
	 * rather than the target rectangle; with a delegate 200 high and a virtual height of 100,
	 * width 3 becomes 6.
	 */
	protected double getSize(double size)
	{

		if(!this.transformSize)
		{
			return size;
		}

		return size * this.getDelegate().getHeight() / this.getHeight();
	}

	protected Point getTransform(double x, double y)
	{
		// X is first stretched around the virtual center by 1 plus bottomScale times y over
		// height: with width 100, bottomScale 0.5, x 100 and y 100 this gives 50 times 1.5 plus
		// 50, or 125. With left 10 and right 110 the next step maps it to 135.
		double newX = (x - this.getWidth() / 2) * (1 + this.bottomScale * y / this.getHeight()) + this.getWidth() / 2;

		newX = (this.right - this.left) * newX / this.getWidth() + this.left;

		double newY = (this.bottom - this.top) * y / this.getHeight() + this.top;

		return new Point(newX, newY);
	}

	/**
	 * Box sizes always scale to the target rectangle whatever transformSize says, and bottomScale
	 * has no effect on them.
	 */
	protected Point getSize(double width, double height)
	{
		double newWidth = (this.right - this.left) * width / this.getWidth();

		double newHeight = (this.bottom - this.top) * height / this.getHeight();

		return new Point(newWidth, newHeight);
	}

	protected Color transformColor(Color color)
	{
		return color;
	}
	
}
