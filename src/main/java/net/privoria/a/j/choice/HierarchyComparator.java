/*
 * Orders entities by their place in a tree, where an entity's parent is the first calculated value
 * of the context link field. A descendant sorts after its ancestor and siblings rank equal.
 * Entities on different branches are ordered by passing the two children of their nearest shared
 * ancestor to the fallback level for the link's definition.
 */
package net.privoria.a.j.choice;

import java.util.Collections;
import java.util.Stack;

import net.privoria.chart.Entity;
import net.privoria.ranking.SortLevel;
import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;

class HierarchyComparator implements SortLevel {

  final SortMode owner;
  final LinkField context;
  final SortLevel fallback;

  /**
   * These scratch stacks are reused by every compareChains call, so one instance must not run two
   * comparisons at the same time.
   */
  private final Stack firstChain;
  private final Stack secondChain;

  HierarchyComparator(SortMode owner, LinkField context, SortLevel fallback) {
    this.owner = owner;
    this.context = context;
    this.fallback = fallback;
    this.firstChain = new Stack<>();
    this.secondChain = new Stack<>();
  }

  @Override
  public int compareRawValues(ISession session, Object candidate, Object reference) {
    // Both raw values must be Iterable, and only the first element of each takes part in the
    // comparison.
    return compareFirstNodes(session, (Iterable) candidate, (Iterable) reference);
  }

  public int compareFirstNodes(ISession session, Iterable candidateNodes, Iterable referenceNodes) {
    return compareChains(session, (Entity) ForIterable.getFirst(candidateNodes), (Entity) ForIterable.getFirst(referenceNodes));
  }

  protected int compareChains(ISession session, Entity candidate, Entity reference) {
    // Nulls sort first: a null candidate against a non-null reference gives -1, and the reverse
    // gives 1.
    if (candidate == reference) {
      return 0;
    }
    if (candidate == null) {
      return -1;
    }
    if (reference == null) {
      return 1;
    }
    // Entities with the same parent are equal at once, before any chain is built. This also holds
    // for two roots, whose parents are both null.
    if ((Entity) ForIterable.getFirst(context.getCalculatedValues(session, candidate)) == (Entity) ForIterable.getFirst(context.getCalculatedValues(session, reference))) {
      return 0;
    }

    // Walks up from the candidate and records it and each ancestor. Reaching the reference means
    // the candidate lies below it and sorts after it, so the method returns 1. A repeated entity
    // ends the walk, so cycles terminate.
    firstChain.clear();
    Entity currentCandidate = candidate;
    for ( ; ; ) {
      if (currentCandidate == null) {
        break;
      }
      if (firstChain.contains(currentCandidate)) {
        break;
      }
      firstChain.add(currentCandidate);
      currentCandidate = (Entity) ForIterable.getFirst(context.getCalculatedValues(session, currentCandidate));
      if (currentCandidate == reference) {
        return 1;
      }
    }

    // Mirror walk from the reference. Reaching the candidate means the reference lies below it, so
    // the method returns -1.
    secondChain.clear();
    Entity currentReference = reference;
    for ( ; ; ) {
      if (currentReference == null) {
        break;
      }
      if (secondChain.contains(currentReference)) {
        break;
      }
      secondChain.add(currentReference);
      currentReference = (Entity) ForIterable.getFirst(context.getCalculatedValues(session, currentReference));
      if (currentReference == candidate) {
        return -1;
      }
    }

    // Each chain starts at its compared entity and ends at a root or a repeat. Each level looks
    // for an entity shared by both chains; the entries just below it are the two branches to
    // order. For example, with C's parent B, B's parent A and D's parent A, comparing C and D
    // gives chains [C,B,A] and [D,A]. Level 0 finds nothing. Level 1 finds A at first-chain index
    // 2, so B and D are compared.
    for (int level = 0; ; level++) {
      if (level >= firstChain.size()) {
        break;
      }
      if (level >= secondChain.size()) {
        break;
      }

      Entity candidateAtLevel = (Entity) firstChain.get(level);
      Entity referenceAtLevel = (Entity) secondChain.get(level);

      int candidateOnSecondChain = firstChain.indexOf(referenceAtLevel, level);
      int referenceOnFirstChain = secondChain.indexOf(candidateAtLevel, level);

      if (candidateOnSecondChain == -1 && referenceOnFirstChain == -1) {
        continue;
      }

      if (referenceOnFirstChain != -1) {
        candidateOnSecondChain = level;
      }
      else if (candidateOnSecondChain != -1) {
        referenceOnFirstChain = level;
      }

      if (referenceOnFirstChain == 0) {
        return 1;
      }
      if (candidateOnSecondChain == 0) {
        return -1;
      }

      Entity previousCandidate = (Entity) firstChain.get(candidateOnSecondChain - 1);
      Entity previousReference = (Entity) secondChain.get(referenceOnFirstChain - 1);

      // Both branches are the compared entities themselves, which makes them siblings that rank
      // equal.
      if (previousCandidate == candidate && previousReference == reference) {
        return 0;
      }

      SortLevel sortContext = fallback.withCriterion(context.getAbstractDefinition());
      // When the fallback has no level for this definition, the loop moves on to the next level
      // instead of returning.
      if (sortContext != null) {
        return sortContext.compareRawValues(session, Collections.singleton(previousCandidate), Collections.singleton(previousReference));
      }
    }

    // No shared entity gave an answer, so chain length decides: the shorter chain sorts after. For
    // example, chain sizes 2 and 3 give 2 - 3 = -1, which returns 1.
    int candidateDepth = firstChain.size() - secondChain.size();
    if (candidateDepth == 0) {
      return 0;
    }
    if (candidateDepth < 0) {
      return 1;
    }
    return -1;
  }

  @Override
  public boolean isApplicable(Entity itemSet) {
    return false;
  }

  @Override
  public SortLevel withCriterion(net.privoria.model.Entity criterion) {
    // Answers only for the context link's own definition; any other criterion gets null.
    if (criterion == this.context.getAbstractDefinition()) {
      return this;
    }
    return null;
  }

  @Override
  public int getOrder() {
    return 0;
  }

}
