/*
 * A help topic whose content, made of texts, questions and linked subtopics, is declared by
 * subclasses in build() and regenerated by rebuild() each time it is rendered or read. Rendering
 * pushes the topic onto a caller-supplied stack and draws its texts, then one openable entry per
 * subtopic, then its questions. It ends with an action that composes a support e-mail whose
 * subject is the stack path. getSorted walks the link graph in two passes and lists each reachable
 * topic once, after every topic that links to it.
 */
package net.privoria.genuine.topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.world.AskAQuestionTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.ui.action.ShortAction;

public abstract class Topic {

  private final ITranslation title;

  private final List texts;

  private final List questions;

  private final List subTopics;

  /**
   * Set by link and linkSeparated on the linked topic, so a topic linked from several parents
   * keeps the value from the latest call.
   */
  private boolean separatedAsSub;

  public Topic(ITranslation title) {
    this.title = title;
    this.texts = new ArrayList();
    this.questions = new ArrayList();
    this.subTopics = new ArrayList();
  }

  public Topic() {
    this(null);
  }

  /**
   * Returns null rather than an empty topic for a null translation, so callers can pass the result
   * straight to link, which ignores null.
   */
  public static Topic build(final ITranslation translation) {
    if(translation == null) {
      return null;
    }
    return new Topic() {
      @Override
      protected void build() {
        text(translation);
      }
    };
  }

  public static Topic buildHint(final ITranslation translation) {
    if(translation == null) {
      return null;
    }
    return new Topic() {
      @Override
      protected void build() {
        textHint(translation);
      }
    };
  }

  /**
   * The root starts at 1 so that, having no incoming links, its single visit in the second pass
   * adds it first.
   */
  public static List getSorted(Topic top) {
    Map contC = new HashMap();

    contC.put(top, 1);

    countIncomingPaths(top, contC);

    List topologicSorted = new ArrayList();

    addInTopologicalOrder(top, contC, topologicSorted);

    return topologicSorted;
  }

  // First phase of topological sort to determine the contributing score of each
  // concept
  protected static void countIncomingPaths(Topic topic, Map contC) {

    // Rebuilds so the subtopic lists are current. addInTopologicalOrder does not rebuild and walks these same
    // lists, so the counts match its visits.
    topic.rebuild();

    for(Topic cp : (Iterable<Topic>)topic.getSubTopics()) {

      // Counts visits rather than distinct parents. A topic reachable through two paths gets 2,
      // and its whole subtree is walked and counted twice, just as the second pass walks it twice.
      Integer number = (Integer)contC.get(cp);

      if(number == null) {
        number = 0;
      }

      contC.put(cp, number + 1);

      // Recursive treatment
      countIncomingPaths(cp, contC);
    }
  }

  // Second phase of topological sort to fill topologicSorted
  protected static void addInTopologicalOrder(Topic topic, Map contC, List topologicSorted) {

    // A topic is added only on its last visit, when the count before decrementing is 1. Example:
    // root R links A and B, and both link C, giving counts R=1, A=1, B=1, C=2. The walk visits R,
    // A, C (2 to 1, skipped), B, C (1, added), which yields R, A, B, C.
    int jj = (Integer)contC.get(topic);

    contC.put(topic, jj - 1);

    // Slot the concept into the list of sorted concepts
    if(jj == 1) {
      topologicSorted.add(topic);
    }

    // Recursive treatment
    for(Topic cp : (Iterable<Topic>)topic.getSubTopics()) {
      addInTopologicalOrder(cp, contC, topologicSorted);
    }
  }

  public ITranslation getTitle() {
    return this.title;
  }

  public boolean isSeparatedAsSub() {
    return separatedAsSub;
  }

  public void setSeparatedAsSub(boolean separatedAsSub) {
    this.separatedAsSub = separatedAsSub;
  }

  protected abstract void build();

  public void text(ITranslation text) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, false, null, null, false));
  }

  public void textHint(ITranslation text) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, false, null, PredefinedNotions.ADVICE, false));
  }

  public void textExample(ITranslation text) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, false, null, PredefinedNotions.EXAMPLE, false));
  }

  public void textKey(ITranslation text, ITranslation key) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, false, null, key, false));
  }

  public void textWithPea(ITranslation text) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, true, false, null, null, false));
  }

  public void textSeparated(ITranslation text) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, true, null, null, false));
  }

  /**
   * Adds an entry drawn as just the key label, with noDot set so no period is appended to its
   * body.
   */
  public void textKey(ITranslation key) {
    if(key == null) {
      return;
    }
    this.texts.add(new Text(new LiteralTranslation(""), false, false, null, key, true));
  }

  public void textNoDot(ITranslation text) {
    if(text == null) {
      return;
    }

    this.texts.add(new Text(text, false, false, null, null, true));
  }

  public void webLink(ITranslation text, String url) {
    if(text == null) {
      return;
    }
    this.texts.add(new Text(text, false, false, url, null, false));
  }

  public void link(Topic topic) {
    if(topic == null) {
      return;
    }
    // Resets the flag because it is held per topic, not per link; linkSeparated relies on calling
    // link first and setting true afterwards.
    topic.setSeparatedAsSub(false);
    this.subTopics.add(topic);
  }

  public void linkSeparated(Topic topic) {
    if(topic == null) {
      return;
    }
    link(topic);
    topic.setSeparatedAsSub(true);
  }

  public Iterable getSubTopics() {
    return subTopics;
  }

  protected Action buildActionInternal(Action parent, final Stack stack) {
    return new BackableAction(parent) {
      @Override
      public ITranslation getTitle() {
        return Topic.this.getTitle();
      }
      @Override
      public Object getEditedObject() {
        return Topic.this;
      }
      @Override
      protected void executeInternal(ISession session) {
        Topic.this.build(session, this, stack, null);
      }
    };
  }

  public void build(ISession session, final Action parent, Stack stack, Topic first) {
    // Regenerates the content before drawing, and pushes this topic so the stack holds the path
    // from the root down to it.
    rebuild();
    stack.push(this);
    // The snapshot is captured by the subtopic entries and the ask action, which run later, after
    // pop has restored the caller's stack.
    final Stack currentStack = (Stack)stack.clone();

    buildInternal(session, parent, currentStack);
    // When given, the first topic's content is regenerated and drawn after this one's, under the
    // same parent and path.
    if(first != null) {
      first.rebuild();
      first.buildInternal(session, parent, currentStack);
    }

    session.getConsole().sectionSeparated().action(new ShortAction(parent) {
      @Override
      public boolean canExecute(ISession session) {
        // The ask action is offered only when the session has an e-mail manager.
        if(session.getEMailManager() == null) {
          return false;
        }
        return true;
      }
      @Override
      protected ITranslation getTitle() {
        return AskAQuestionTranslation.INSTANCE;
      }
      @Override
      public IIcon getIcon() {
        return Icon.HELPING;
      }
      @Override
      protected void executeInternal(ISession session) {
        StringBuilder subject = new StringBuilder();
        // Builds the subject from the path, root first, capitalizing each non-null title and
        // following it with a space. Titles Help and Export give the subject Help Export with a
        // trailing space.
        for(Topic topic : (Stack<Topic>)currentStack) {
          if(topic.getTitle() != null) {
            subject.append(ForString.capitalizeFirst(topic.getTitle().translate(session.getLocalization())));
            subject.append(' ');
          }
        }
        session.getEMailManager().compose(Collections.singleton("support@vendor.example"), subject.toString(), null, null, null);
      }
    });
    // Pops only the entry pushed above, leaving the caller's stack as it was.
    stack.pop();
  }

  protected void buildInternal(ISession session, Action parent, final Stack stack) {

    if(!this.texts.isEmpty()) {
      for(Object object : this.texts) {
        Text text = (Text)object;
        text.build(session, parent);
      }
    }

    if(!ForIterable.isEmpty(getSubTopics())) {
      session.getConsole().section();
      for(final Object o : getSubTopics()) {
        final Topic topic = (Topic)o;
        // Each subtopic page is built only when its entry is opened. It gets this topic's parent
        // and the snapshot path, so the subtopic pushes itself onto that path.
        session.getConsole().actionOpenable(new MiddleAction(parent) {
          @Override
          public ITranslation getTitle() {
            return topic.getTitle();
          }
          @Override
          public Object getEditedObject() {
            return topic;
          }
          @Override
          protected Action executeInternal(ISession session) {
            return topic.buildActionInternal(parent, stack);
          }
        });
      }
    }

    if(!this.questions.isEmpty()) {
      session.getConsole().section();
      for(Object object : this.questions) {
        Question question = (Question)object;
        question.build(session, parent);
      }
    }
  }

  public Iterable getTexts() {
    // Rebuilds first so the returned list reflects build() even if the topic has never been
    // rendered.
    rebuild();
    return texts;
  }

  protected void rebuild() {
    // Clearing first stops repeated renders from piling up duplicate texts, questions and links,
    // because build() appends to these lists.
    texts.clear();
    questions.clear();
    subTopics.clear();
    build();
  }

  @Override
  public String toString() {
    // Uses the English localization whatever the session, and returns null for an untitled topic.
    if(getTitle() == null) {
      return null;
    } else {
      return getTitle().translate(Localization.EN);
    }
  }
}
