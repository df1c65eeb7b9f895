/*
 * Immutable year and month pair, used for the version list in BinderConstants.
 */
package net.privoria.help;

public class YearMonth {

    private final int year;
    private final int month;

    public YearMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

}
