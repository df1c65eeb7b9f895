package net.privoria.pivot.export;

import java.util.Objects;

/**
 * One cell of a chart, its row group and its column group, either of which may be null. The form
 * builder finds the cell being edited with equals, so two points of the same groups are equal.
 */
final class ChartPoint {

	final Double fromValue;
	final Double toValue;

	ChartPoint(final Double fromValue, final Double toValue) {
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	@Override
	public boolean equals(final Object object) {
		if (!(object instanceof ChartPoint)) {
			return false;
		}
		final ChartPoint other = (ChartPoint) object;
		return Objects.equals(this.fromValue, other.fromValue) && Objects.equals(this.toValue, other.toValue);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.fromValue, this.toValue);
	}

}
