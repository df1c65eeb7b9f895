package net.privoria.genuine.product;

/**
 * A position or a size on a drawing, x across and y down.
 */
public class Point
{

	public final double x;

	public final double y;

	public Point(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

}
