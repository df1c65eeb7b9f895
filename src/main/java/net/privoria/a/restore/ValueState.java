/*
 * States of a lazy value: not yet probed, known to have content, summary loaded, or fully loaded,
 * where a null value means empty.
 */
package net.privoria.a.restore;

public enum ValueState {

	UNKNOWN,
	NOT_NULL,
	SUMMARY,
	REAL;

}
