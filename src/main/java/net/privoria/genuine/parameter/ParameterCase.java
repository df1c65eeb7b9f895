/*
 * Stands for one value of a parameter or, with a null name, for the parameter having any value;
 * other parameters register it as a parent case to depend on it. isEnabled holds only when the
 * value matches and the owning parameter is itself enabled.
 */
package net.privoria.genuine.parameter;

import net.privoria.forjava.ForString;

public final class ParameterCase
{
  private final Parameter parameter;
  private final String name;

  public ParameterCase(Parameter parameter, String name)
  {
    this.parameter = parameter;
    this.name = name;
  }
  
  protected ParameterCase(Parameter parameter) 
  {
    this(parameter, null);
  }

  public Parameter getParameter()
  {
    return this.parameter;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public boolean isEnabled()
  {
    if (this.getName() != null)
    {
      if (!ForString.equals(this.getParameter().getValue(), this.getName()))
      {
        return false;
      }
    }
    else
    {
      if (this.getParameter().getValue() == null)
      {
        return false;
      }

    }
    
    if (!this.parameter.isEnabled())
    {
      return false;
    }
    
    return true;
  }
  
  /**
   * Unlike isEnabled, this skips the check on the owning parameter's own parents.
   */
  public boolean isValue()
  {
    return ForString.equals(this.getParameter().getValue(), this.getName());
  }
}
