/*
 * Splits a dotted path into items that each carry a name, an array index, or both. Dots inside
 * double quotes do not split, so a quoted key may contain dots. A segment "name" becomes a named
 * item, "[2]" an index-only item, and "name[2]" both; parse returns null for null or empty text.
 */
package net.privoria.genuine.string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.privoria.forjava.ForString;

public final class JsonPath
{
  /**
   * Raw list filled only by the Item constructor, so each Item created through result.new Item
   * lands here in creation order.
   */
  final List items = new ArrayList();
  
  
  public JsonPath()
  {
  }
  
  public static JsonPath parse(String text)
  {
    if(ForString.isNullOrEmpty(text))
      return null;
    
    List rawItems = new ArrayList();
    int indexOfpreviousStartOfItem = 0;
    boolean openQuotes = false;
    for(int i = 0; i < text.length(); ++i)
    {
      if(text.charAt(i) == '"')
      {
        // Each double quote toggles quoting, so an unbalanced quote keeps every later dot from
        // splitting.
        openQuotes = !openQuotes;
      }
      else if (text.charAt(i) == '.' && !openQuotes)
      {
        rawItems.add(ForString.removeDoubleQuotes(text.substring(indexOfpreviousStartOfItem, i)));
        indexOfpreviousStartOfItem = i + 1;
      }
    }
    String lastItem = text.substring(indexOfpreviousStartOfItem);
    if(!lastItem.equals("."))
      rawItems.add(ForString.removeDoubleQuotes(lastItem));
    
    if(rawItems.isEmpty())
      return null;
    
    JsonPath result = new JsonPath();
    
    Iterator rawItemsIterator = rawItems.iterator();
    while(rawItemsIterator.hasNext())
    {
      String rawItem = (String)rawItemsIterator.next();
      // Trimming happens after the quote removal, so whitespace around a quoted key is dropped.
      rawItem = rawItem.trim();
      // A segment is treated as an array access only when it ends with "]"; one ending in "]"
      // without any "[" adds no item.
      if(!rawItem.endsWith("]"))
      {
        result.new Item(rawItem, null);
        continue;
      }
      int indexof1stbrace = rawItem.indexOf('[');
      if(indexof1stbrace == 0)
      {
        try
        {
          int index = Integer.parseInt(rawItem.substring(indexof1stbrace + 1, rawItem.length() - 1));
          result.new Item(null, index);
        }
        catch (NumberFormatException e)
        {
          // An index that is not an integer, as in "[x]", drops the segment silently.
          continue;
        }
      }
      else if(indexof1stbrace > 0)
      {
        String arrayName = rawItem.substring(0, indexof1stbrace);
        try
        {
          int index = Integer.parseInt(rawItem.substring(indexof1stbrace + 1, rawItem.length() - 1));
          result.new Item(arrayName, index);
        }
        catch (NumberFormatException e)
        {
        }
      }
    }
    return result;
  }
  
  /**
   * Returns the live list, not a copy.
   */
  public Iterable getItems()
  {
    return items;
  }

  public class Item
  {

    private final String name;
    private final Integer index;

    public Item(String name, Integer index)
    {
      this.name = name;
      this.index = index;
      // Registers itself in the enclosing path, so building an Item through result.new Item needs
      // no separate add call.
      items.add(this);
    }
    
    public String getName()
    {
      return name;
    }

    
    public Integer getIndex()
    {
      return index;
    }
    
  }
}
