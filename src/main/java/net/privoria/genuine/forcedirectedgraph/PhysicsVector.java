package net.privoria.genuine.forcedirectedgraph;

/**
 * An immutable position in the plane.
 */
public final class PhysicsVector
{
	public static final PhysicsVector ZERO_VECTOR = new PhysicsVector(0, 0);

	private final double x;

	private final double y;

	public PhysicsVector(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * The vector of that length whose angle, in radians, is direction.
	 */
	public static PhysicsVector fromMagnitudeDirection(double magnitude, double direction)
	{
		return new PhysicsVector(magnitude * Math.cos(direction), magnitude * Math.sin(direction));
	}

	public double getX()
	{
		return this.x;
	}

	public double getY()
	{
		return this.y;
	}
}
