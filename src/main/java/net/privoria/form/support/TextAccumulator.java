package net.privoria.form.support;

import java.util.HashSet;
import java.util.Set;

import net.privoria.conditional.ContextOptions;
import net.privoria.conditional.ValueNode;
import net.privoria.a.j.ValueKind;
import net.privoria.a.restore.ModuleContext;
import net.privoria.forjava.ForString;

/**
 *
 *
 * Accumulates text fragments.
 * It collects values as they arrive through the onTextChanged hook,
 * and produces a final result string from the {@link #getResult()} method.
 *
 *
 */
public class TextAccumulator extends ValueNode {

	/** The accumulated text buffer. */
	private final StringBuilder buffer = new StringBuilder();

	/** Separator inserted between accumulated values. */
	private String separator;

	/** Replaces the last separator in the result. */
	private String terminator;

	/** Set of already seen strings for deduplication. */
	private Set seen;

	/** Buffer length from which further values are skipped. */
	private int maxLength;

	/** Number of values accumulated so far. */
	private int count = 0;

	/** Whether each further value starts on a new line. */
	private boolean trimLines;

	/**
	 * Creates a TextAccumulator with the given module context.
	 * @param context the ModuleContext providing access to the outline
	 */
	public TextAccumulator(ModuleContext context) {
		super(new ContextOptions(ValueKind.PRIMITIVE, context.getTextModule(), false, false));
	}

	/**
	 * Sets the separator inserted between accumulated values.
	 * @param separator the separator string
	 */
	public void setSeparator(String separator) {
		this.separator = separator;
	}

	/**
	 * Sets the terminator that replaces the last separator in the result.
	 * @param terminator the terminator string
	 */
	public void setTerminator(String terminator) {
		this.terminator = terminator;
	}

	/**
	 * Sets the buffer length from which further values are skipped.
	 * @param maxLength the maximum length
	 */
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/**
	 * Enables or disables deduplication of accumulated values.
	 * @param deduplicate true to enable deduplication, false to disable it
	 */
	public void setDeduplicate(boolean deduplicate) {
		if (deduplicate) {
			// Each enable starts an empty set, and disabling forgets all values seen so far.
			this.seen = new HashSet();
		} else {
			this.seen = null;
		}
	}

	/**
	 * Sets whether each further value starts on a new line.
	 * @param trimLines true to start each further value on a new line
	 */
	public void setTrimLines(boolean trimLines) {
		this.trimLines = trimLines;
	}

	/**
	 * Resets the count of accumulated values.
	 */
	public void resetCount() {
		this.count = 0;
	}

	/**
	 * Accumulates the value with separator and enforces max length.
	 *
	 * @param value the incoming string value
	 */
	@Override
	protected void onTextChanged(String value) {

		// Skip null or empty values
		if (ForString.isNullOrEmpty(value)) {
			return;
		}

		// Deduplication: skip if already seen
		if (this.seen != null) {
			// Values are compared exactly as received, before any trimming, so " a" and "a" are
			// distinct.
			if (this.seen.contains(value)) {
				return;
			}
			// A value is recorded as seen before the length check, so one skipped for length still
			// counts as a duplicate later.
			this.seen.add(value);
		}

		// Enforce max length: skip if buffer already full
		if (this.buffer.length() >= this.maxLength) {
			// Only the current length is checked, so the last value can run past maxLength. With
			// maxLength left at 0, every value is skipped. Example: maxLength 10, buffer 9,
			// separator ", ", value "abcdef" gives length 17.
			return;
		}

		// If trimLines is enabled, start a new line for each further value
		if (this.count >= 1 && this.trimLines && this.buffer.length() > 0 && this.buffer.charAt(this.buffer.length() - 1) != '\n' && !value.startsWith("\n")) {
			// The buffer now ends in a newline, so the separator step below is skipped and the
			// values land one per line, trimmed.
			this.buffer.append("\n");
			value = ForString.trim(value);
		}

		// Insert separator unless at the start of a line
		this.count++;
		// The first value is kept untrimmed; later ones are trimmed when a separator goes in
		// front. Example with ", ": "a" then " b" gives "a, b".
		if (!ForString.isNullOrEmpty(this.separator) && this.buffer.length() > 0 && this.buffer.charAt(this.buffer.length() - 1) != '\n' && !value.startsWith("\n")) {
			this.buffer.append(this.separator);
			value = ForString.trim(value);
		}

		// Append the value
		this.buffer.append(value);

	}

	/**
	 * Returns the final accumulated string with terminator applied if set.
	 *
	 * @return the result string, or null if no values were accumulated
	 */
	public String getResult() {

		if (this.buffer.length() == 0) {
			return null;
		}

		String result = this.buffer.toString();

		// Apply terminator: replace the last separator with terminator
		if (!ForString.isNullOrEmpty(this.terminator)) {
			// A terminator needs a non-null separator. The last occurrence is replaced even when
			// it lies inside a value. Example: "a, b, c" with ", " and " and " gives "a, b and c".
			int index = result.lastIndexOf(this.separator);
			if (index > 0) {
				result = result.substring(0, index) + this.terminator + result.substring(index + this.separator.length());
			}
		}

		return result;

	}

	/**
	 * Clears the buffer and seen set.
	 */
	@Override
	protected void clearState() {
		// count is left unchanged; only resetCount zeroes it.
		this.buffer.setLength(0);
		if (this.seen != null) {
			this.seen.clear();
		}
	}

}
