/*
 * Represents a year and month. Months run from 1 to 12, and the one-argument constructor sets
 * month 0 for a year alone. Dates move by Duration values and subtract to a Duration, working in
 * total months so that month overflow or underflow carries into the year.
 */
package net.privoria.genuine;

import java.util.Calendar;

public class Date
{
  public static Date getNow()
  {
    Calendar.getInstance().setTime(new java.util.Date());

    // Calendar months start at 0, so one is added to get 1 to 12.
    return new Date(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
  }

  private final static int MONTHS_A_YEAR = 12;

  private final int year;
  private final int month;

  public Date(final int year, final int month)
  {
    this.year = year;
    this.month = month;
  }

  public Date(final int year)
  {
    this(year, 0);
  }

  public int getYear()
  {
    return this.year;
  }

  public int getMonth()
  {
    return this.month;
  }

  /**
   * Compares the year first, then the month, so equal dates give false.
   */
  public boolean isBefore(final Date date)
  {
    if (this.year < date.year)
    {
      return true;
    }

    if (this.year > date.year)
    {
      return false;
    }

    if (this.month < date.month)
    {
      return true;
    }

    return false;
  }

  public Date add(final Duration duration)
  {
    final int newYears = this.year + duration.getYears();
    final int newMonths = this.month + duration.getMonths();

    // Example: 2020-11 plus 3 months gives newMonths 14, so the year is 2021 and the month is 2.
    // For a month 0 date plus whole years, newMonths is 0 and the truncating division keeps month
    // 0.
    return new Date(newYears + ((newMonths - 1) / MONTHS_A_YEAR), (newMonths - 1) % MONTHS_A_YEAR + 1);
  }

  public Date subtract(final Duration duration)
  {
    final int newYears = this.year - duration.getYears();
    final int newMonths = this.month - duration.getMonths();

    // A year-only date minus whole years stays year-only.
    if (this.month == 0 && duration.getMonths() == 0)
    {
      return new Date(newYears);
    }

    // floorDiv and floorMod handle negative month counts. For example, 2021-02 minus 3 months
    // gives newMonths -1, so the year is 2020 and the month is 11.
    return new Date(newYears + Math.floorDiv(newMonths - 1, MONTHS_A_YEAR), Math.floorMod(newMonths - 1, MONTHS_A_YEAR) + 1);
  }

  public Duration subtract(final Date time)
  {
    // Example: 2021-02 minus 2020-11 is 24254 minus 24251, a Duration of 3 months.
    final int months = this.year * MONTHS_A_YEAR + this.month - (time.year * MONTHS_A_YEAR + time.month);

    return new Duration(0, months);
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + this.month;
    result = prime * result + this.year;
    return result;
  }

  @Override
  public boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    if (this.getClass() != obj.getClass())
    {
      return false;
    }
    final Date other = (Date)obj;
    if (this.month != other.month)
    {
      return false;
    }
    if (this.year != other.year)
    {
      return false;
    }
    return true;
  }

}
