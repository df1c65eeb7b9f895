/*
 * Action handler that fills the formula's edit area after a section separator. When the formula is
 * not empty, it offers the timing choice and any value messages. Under ALWAYS timing it also
 * offers the stored-if condition editor over a fresh node context. The edition access choice is
 * offered in every case, with READ_ONLY passed to it.
 */
package net.privoria.a.j;

import net.privoria.conditional.ActionHandler;
import net.privoria.conditional.NodeContext;
import net.privoria.option.Access;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;

class EditionBuilder implements ActionHandler {

  final net.privoria.model.Entity scope;
  final AbstractComputation owner;

  EditionBuilder(AbstractComputation owner, net.privoria.model.Entity scope) {
    this.owner = owner;
    this.scope = scope;
  }

  @Override
  public void handle(ISession session, Action action) {

    session.getConsole().sectionSeparated();

    if (!owner.getOwnValue().isEmpty()) {

      owner.computationPolicy.buildActionForEdition(session, action, Icon.PEN, PredefinedNotions.VALUE, false, new ComputationPolicyTranslator(this));

      MessageCollector collector = MessageCollector.newInstance();
      owner.collectValueMessages(session, collector);
      // Messages are laid out only when the collector holds at least one.
      if (collector.getWorstMessageType() != null) {
        session.getConsole().keepParagraph();
        collector.buildForView(session);
      }

      if (owner.isAlwaysComputed()) {

        NodeContext context = owner.createComputationFilter(scope);
        owner.calculationEditor.showIf(session, action, context, AbstractComputation.storedIfTranslation);
      }
    }

    owner.editionPolicy.buildForEdition(session, action, null, new EditionPolicyTranslator(this), Access.READ_ONLY, null);

  }
}
