/*
 * Lists the operations numbers can be combined with: four binary operators that carry a symbol and
 * a precedence, and five aggregates over many values. Each constant holds a serial, a predefined
 * notion used as its full translation, and a short label. translate forwards to that full
 * translation, so a constant can be passed wherever an ITranslation is expected.
 */
package net.privoria.gauge;

import net.privoria.genuine.IWithSerial;
import net.privoria.genuine.Localization;
import net.privoria.genuine.Serial;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;

public enum Operation implements IWithSerial, ITranslation {
	
	/**
	 * Only the four binary operators set a symbol and a non-zero precedence, rising from 1 for
	 * ADDITION to 4 for DIVISION.
	 */
	ADDITION(
		new Serial("addition"),
		PredefinedNotions.ADDITION,
		new LiteralTranslation("x + y"),
		Character.valueOf('+'),
		1
	),
	
	SUBTRACTION(
		new Serial("subtraction"),
		PredefinedNotions.SUBTRACTION,
		new LiteralTranslation("x \u2212 y"),
		Character.valueOf('\u2212'),
		2
	),
	
	MULTIPLICATION(
		new Serial("multiplication"),
		PredefinedNotions.MULTIPLICATION,
		new LiteralTranslation("x \u00d7 y"),
		Character.valueOf('\u00d7'),
		3
	),
	
	DIVISION(
		new Serial("division"),
		PredefinedNotions.DIVISION,
		new LiteralTranslation("x \u2215 y"),
		Character.valueOf('\u2215'),
		4
	),
	
	/**
	 * The aggregates use the three-argument constructor, so getSymbol returns null and
	 * getPrecedence returns 0 for them; check the symbol for null before unboxing it.
	 */
	TOTAL(
		new Serial("total"),
		PredefinedNotions.SUM,
		new LiteralTranslation("sum")
	),
	
	MINIMUM(
		new Serial("minimum"), 
		PredefinedNotions.MINIMUM,
		new LiteralTranslation("min")
	),
	
	MAXIMUM(
		new Serial("maximum"),
		PredefinedNotions.MAXIMUM,
		new LiteralTranslation("max")
	),
	
	AVERAGE(
		new Serial("average"),
		PredefinedNotions.AVERAGE,
		new LiteralTranslation("avg")
	),
	
	MEDIAN(
		new Serial("median"),
		PredefinedNotions.MEDIAN,
		new LiteralTranslation("med")
	);

	/**
	 * Shared notion for the concept of an operation as a whole, separate from each constant's own
	 * translation.
	 */
	public static final INotion notion = PredefinedNotions.OPERATION;
	
	private final Serial serial;
	
	private final ITranslation translation;
	
	private final ITranslation shortTranslation;
	
	private final Character symbol;
	
	private final int precedence;

	private Operation(Serial serial, ITranslation translation, ITranslation shortTranslation) {
		// Fills in a null symbol and precedence 0 for constants without an infix form.
		this(serial, translation, shortTranslation, null, 0);
	}

	private Operation(Serial serial, ITranslation translation, ITranslation shortTranslation, Character symbol, int precedence) {
		this.serial = serial;
		this.translation = translation;
		this.shortTranslation = shortTranslation;
		this.symbol = symbol;
		this.precedence = precedence;
	}
	
	@Override
	public Serial getSerial() {
		return this.serial;
	}

	public ITranslation getTranslation() {
		return this.translation;
	}

	@Override
	public String translate(Localization localization) {
		return this.getTranslation().translate(localization);
	}

	public Character getSymbol() {
		return this.symbol;
	}

	public ITranslation getShortTranslation() {
		return this.shortTranslation;
	}

	public int getPrecedence() {
		return this.precedence;
	}

}
