/*
 * Holds one named input of a ParameterManager: its raw value, an error text and the cases that
 * gate it. Cases added by addCase are the accepted values. Parent cases are cases of other
 * parameters that this one depends on. The manager clears and fills value and error in fillValues,
 * then reads both in validate. The not-empty case lets dependents hang on this parameter having
 * any value at all rather than a specific one.
 */
package net.privoria.genuine.parameter;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForIterable;

public final class Parameter
{
  private final ParameterManager parameterManager;
  private final String name;
  private final boolean optional;
  private final ParameterCase notEmptyCase;
  private final List parameterCases;
  private final List parentCases;
  private String value;
  private String error;

  public Parameter(ParameterManager parameterManager, String name, boolean optional)
  {
    this.parameterManager = parameterManager;
    this.name = name;
    this.optional = optional;
    this.parameterCases = new ArrayList();
    this.parentCases = new ArrayList();
    // The not-empty case has a null name, so its isEnabled only tests that a value is present.
    this.notEmptyCase = new ParameterCase(this);
  }

  protected ParameterManager getParameterManager()
  {
    return this.parameterManager;
  }
  
  public ParameterCase getNotEmptyCase()
  {
    return this.notEmptyCase;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public boolean isOptional()
  {
    return this.optional;
  }

  public String getDocumentation()
  {
    // E.g. a mandatory parameter named mode documents as "mode required"; an optional one as just
    // "mode".
    return this.getName() + (this.isOptional() ? "" : " required");
  }
  
  public Iterable getCases()
  {
    return this.parameterCases;
  }
  
  public boolean hasNoCases()
  {
    return this.parameterCases.isEmpty();
  }
  
  public ParameterCase addCase(String name)
  {
    ParameterCase pc = new ParameterCase(this, name);
    this.parameterCases.add(pc);
    return pc;
  }
  
  public Iterable getParentCases()
  {
    return this.parentCases;
  }
  
  public boolean hasNoParentCases()
  {
    return this.parentCases.isEmpty();
  }
  
  public boolean hasParentCase(ParameterCase pc)
  {
    return this.parentCases.contains(pc);
  }
  
  public void addParentCase(ParameterCase pc) 
  {
    this.parentCases.add(pc);
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setValue(String value) 
  {
    this.value = value;
  }
  
  public boolean isEnabled()
  {
    // No parent cases means a top-level parameter, which is always enabled. Otherwise one enabled
    // parent is enough, and each parent case checks its own parameter in turn, so the test walks
    // up the dependency chain.
    if (ForIterable.isEmpty(this.getParentCases()))
    {
      return true;
    }
    for (ParameterCase pc : (Iterable<ParameterCase>)this.getParentCases())
    {
      if (pc.isEnabled())
      {
        return true;
      }
    }
    return false;
  }
  
  public String getError()
  {
    return this.error;
  }
  
  public void setNoError()
  {
    this.error = null;
  }
  
  public void setErrorNotFound()
  {
    this.error = ParameterManager.NOT_FOUND;
  }
  
  public void setErrorInvalid()
  {
    this.error = ParameterManager.INVALID;
  }

  public void setErrorInvalid(String detail)
  {
    // E.g. detail "too long" gives "Invalid (too long)".
    this.error = ParameterManager.INVALID + " (" + detail + ")";
  }
}
