/*
 * Holds a span as a single count of months and splits it into years and remaining months on
 * request. add and substract combine the totals and treat a null argument as zero.
 */
package net.privoria.genuine;

public class Duration
{
  private final int months;

  public Duration(final int years, final int months)
  {
    this.months = years * 12 + months;
  }

  public int getYears()
  {
    // Example: 14 months gives 1 year, and getMonths gives 2. For -14 months the results are -1
    // and -2, because Java division truncates toward zero.
    return this.months / 12;
  }

  public int getMonths()
  {
    return this.months % 12;
  }

  public int getTotalMonths()
  {
    return this.months;
  }

  public Duration add(final Duration duration)
  {
    if (duration == null)
    {
      return new Duration(0, this.months);
    }

    return new Duration(0, this.months + duration.months);
  }

  public Duration substract(final Duration duration)
  {
    if (duration == null)
    {
      return new Duration(0, this.months);
    }

    return new Duration(0, this.months - duration.months);
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + this.months;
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
    final Duration other = (Duration)obj;
    if (this.months != other.months)
    {
      return false;
    }
    return true;
  }

}
