/*
 * Filters entities by the owner field's text in the session's localization. evaluate combines two
 * tests: an optional contains check against searchText and a range check through an InstantSearch
 * matcher. prepare clears the matcher, then prepareFor feeds it each entity's name that falls in
 * its range. buildView shows these names as candidates while no search text is set. searchText and
 * the matcher are the state these steps share, and load and save persist searchText under the key
 * "text".
 */
package net.privoria.translation.editor;

import net.privoria.chart.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.form.support.InstantSearch;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

/**
 * Filter on a multilingual text field by contained text and by instant search.
 */
public class TextSearchFilter extends FilledOrEmptyFilter
{

  private final MultilingualTextField owner;
  /**
   * Null means no text condition. It is package-private so SearchTextField can read and write it
   * directly.
   */
  String searchText;
  private final InstantSearch matcher;

  public TextSearchFilter(MultilingualTextField owner)
  {
    this.owner = owner;
    this.matcher = new InstantSearch();
  }

  public MultilingualTextField getOwner()
  {
    return this.owner;
  }

  @Override
  public void prepare(ISession session)
  {
    // Clearing here means prepareFor collects candidates into an empty matcher.
    this.matcher.clear();
  }

  @Override
  public void prepareFor(ISession session, Entity entity)
  {
    // filter not active
    if (!this.getOwner().isFramed())
      return;
    
    // switch off
    if (!this.getOwner().isInstantSearch())
      return;

    // get name
    Translation translation = (Translation) this.getOwner().getValue2(session, entity);
    // Entities with no value, or with no text in the current localization, add no candidate.
    if (translation == null)
      return;
    
    if (translation.isEmpty(session.getLocalization()))
      return;
    
    // Only names inside the matcher's current range are added as candidates.
    String name = translation.translate(session.getLocalization());

    // check infix
    if (!this.matcher.matchesRange(session, name))
      return;

    // add to range
    this.matcher.addMatch(session, name);
  }

  @Override
  protected boolean isFilterable()
  {
    // Returns true only when no search text is set and the matcher is unbounded; either condition
    // alone makes it false.
    if (this.searchText != null)
      return false;

    if (!this.matcher.isUnbounded())
      return false;

    return true;
  }

  @Override
  protected void reset()
  {
    // Clears both conditions, the search text and the matcher's range.
    this.searchText = null;
    this.matcher.reset();
  }

  @Override
  public void buildView(ISession session, Action action, FilterChangeListener listener)
  {
    session.getConsole().field(new SearchTextField(this));

    // show candidates only if the search text is empty
    if (ForString.isNullOrEmpty(this.searchText) && this.getOwner().isFramed())
    {
      // Candidates are shown only when the search text is null or empty and the owner is framed,
      // the same framed test prepareFor applies before collecting.
      this.matcher.show(session, action, this.getOwner().getFormat(), listener);
    }
  }

  @Override
  public boolean isNegatable()
  {
    return true;
  }

  @Override
  public boolean evaluate(ISession session, Entity entity)
  {
    Translation translation = (Translation) this.getOwner().getValue2(session, entity);
    
    // name stays null for an entity without a translation and is still passed to both checks
    // below.
    String name = null;
    if (translation != null)
      name = translation.translate(session.getLocalization());

    // check name
    if (this.searchText != null)
    {
      // The session's string manager decides containment under the session's locale tag.
      if (!session.getStringManager().contains(session.getLocaleTag(), name, this.searchText))
        return false;
    }

    // check infix
    if (!this.matcher.matchesRange(session, name))
      return false;

    // An entity passes only if it clears both the text check and the matcher range.
    return true;
  }

  @Override
  public void load(INodeLoader node)
  {
    super.load(node);

    // Read under the same "text" key that save writes, after super.load restores the base filter
    // state.
    this.searchText = node.getString("text");
  }

  @Override
  public void save(INodeSaver node, boolean reference)
  {
    super.save(node, reference);

    node.setString("text", this.searchText);
  }

  @Override
  public AbstractField getFilterSource()
  {
    // Reports the owner field as the source this filter applies to.
    return this.getOwner();
  }

}
