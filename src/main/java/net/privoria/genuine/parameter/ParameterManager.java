/*
 * Keeps an ordered list of parameters, loads their values through a reader, checks them, and
 * writes a report or a documentation tree. fillValues must run before validate: it resets each
 * value and error, so errors set on a Parameter after filling reach validate. Both validate and
 * buildDocumentation append lines to a caller-supplied StringBuilder through logLine.
 */
package net.privoria.genuine.parameter;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForString;

public final class ParameterManager
{
  protected static final String INVALID = "Invalid";
  protected static final String NOT_FOUND = "Not found";
  private static final String REQUIRED = "Required";
  
  private final List parameters;

  public ParameterManager()
  {
    this.parameters = new ArrayList();
  }
  
  public Parameter addParameter(String name, boolean optional)
  {
    Parameter parameter = new Parameter(this, name, optional);
    this.parameters.add(parameter);
    return parameter;
  }

  public void fillValues(IParameterReader reader)
  {
    for (Parameter parameter : (List<Parameter>)this.parameters)
    {
      parameter.setValue(null);
      parameter.setNoError();
      String value = reader.read(parameter.getName());
      // Null or empty input leaves the value null, which validate treats as missing; otherwise the
      // trimmed text is stored.
      if (ForString.isNullOrEmpty(value))
      {
        continue;
      }
      parameter.setValue(ForString.trim(value));
    }
  }
  
  public boolean validate(StringBuilder info)
  {
    boolean hasError = false;
    
    for (Parameter parameter : (List<Parameter>)this.parameters)
    {
      // Disabled parameters, whose parent cases all fail, are left out of the report and never
      // cause an error.
      if (!parameter.isEnabled())
      {
        continue;
      }

      String value = parameter.getValue();
      String line = parameter.getName() + " = ";
      if (value != null)
      {
        line += value;
      }   
      
      String error = null;
      // Checks in order: a missing required value gives Required; a present value that matches no
      // case name gives Invalid; only when neither applies does the parameter's stored error show.
      // E.g. cases a and b with value c logs "mode = c [!] Invalid".
      if (value == null)
      {
        if (!parameter.isOptional())
        {
          error = ParameterManager.REQUIRED;
        }
      }
      else
      {
        if (!parameter.hasNoCases())
        {
          ParameterCase pc = null;
          for (ParameterCase pc1 : (Iterable<ParameterCase>)parameter.getCases())
          {
            if (ForString.equals(value, pc1.getName()))
            {
              pc = pc1;
              break;
            }
          }
          if (pc == null)
          {
            error = ParameterManager.INVALID;
          }
        }
      }
      
      if (error == null)
      {
        error = parameter.getError();
      }
      
      if (error != null)
      {
        hasError = true;
        line += " [!] " + error;
      }
      
      this.logLine(info, 0, line);
    }
    
    if (hasError)
    {
      return false;
    }
    return true;
  }
  
  protected void logLine(StringBuilder info, int depth, String line)
  {
    // A newline goes only between lines, so the first line in an empty builder has none; each
    // depth level indents four spaces.
    if (info.length() > 0)
    {
      info.append("\n");
    }
    for (int i = 0; i < depth; i++)
    {
      info.append("    ");
    }
    info.append(line);
  }
  
  public void buildDocumentation(StringBuilder info)
  {
    for (Parameter parameter : (List<Parameter>)this.parameters)
    {
      // Only top-level parameters start a branch; dependents are printed beneath the cases they
      // hang on.
      if (!parameter.hasNoParentCases())
      {
        continue;
      }

      this.logLine(info, 0, parameter.getDocumentation());
      
      if (parameter.hasNoCases())
      {
        continue;
      }
      for (ParameterCase pc : (Iterable<ParameterCase>)parameter.getCases())
      {
        this.buildDocumentation(info, pc, 0);
      }
    }
  }
  
  /**
   * A parameter without cases prints its documentation, then its dependents via its not-empty case
   * at depth + 2. A parameter with cases prints its documentation and each case at depth + 1,
   * recursing into its dependents.
   */
  public void buildDocumentation(StringBuilder info, ParameterCase pc, int depth)
  {
    if (pc.getName() != null)
    {
      // Named cases print as "  = value"; the unnamed not-empty case prints nothing and only
      // brings in its dependents.
      this.logLine(info, depth, "  = " + pc.getName() + "");
    }
    // E.g. top-level mode with case file and a dependent path that has no cases prints "mode
    // required", then "  = file" at depth 0, then path at depth 1, and path's own dependents at
    // depth 3.
    for (Parameter parameter : (List<Parameter>)this.parameters)
    {
      if (!parameter.hasParentCase(pc))
      {
        continue;
      }
      if (parameter.hasNoCases())
      {
        this.logLine(info, depth + 1, parameter.getDocumentation());
        this.buildDocumentation(info, parameter.getNotEmptyCase(), depth + 2);
        continue;
      }
      this.logLine(info, depth + 1, parameter.getDocumentation());
      for (ParameterCase pc1 : (Iterable<ParameterCase>)parameter.getCases())
      {
        this.buildDocumentation(info, pc1, depth + 1);
      }
    }
  }

}
