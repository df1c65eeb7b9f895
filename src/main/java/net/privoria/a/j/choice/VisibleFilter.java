package net.privoria.a.j.choice;

import net.privoria.a.j.AbstractField;
import net.privoria.a.j.FilteredIterable;

class VisibleFilter extends FilteredIterable {

  final LinkField owner;
  final boolean skipHidden;
  final boolean includeAll;

  VisibleFilter(LinkField owner, Iterable base, boolean skipHidden, boolean includeAll) {
    super(base);
    this.owner = owner;
    this.skipHidden = skipHidden;
    this.includeAll = includeAll;
  }

  @Override
  protected boolean accepts(AbstractField field) {
    // The opposite side of the link is always rejected, invisible fields only with skipHidden,
    // summary-hidden fields unless includeAll.
    if (field == owner.getOtherField()) {
      return false;
    }
    if (skipHidden && field.isInSummaryOrEverywhere()) {
      return false;
    }
    if (!includeAll) {
      return !owner.isSummaryHidden(field);
    }
    return true;
  }
}
