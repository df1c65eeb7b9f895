/*
 * Entry point for reordering an entity's items with four choosers: other entities of the context,
 * the entity's fields, its parts and its varieties, the last two drawing on one ordered parts
 * list. canExecute lazily builds each chooser's action once, records which ones can execute, and
 * reports whether any can. executeNext relies on that result, jumping straight to a single
 * available chooser or offering all four otherwise.
 */
package net.privoria.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.privoria.a.j.AbstractField;
import net.privoria.entity.type.ElementKind;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ordered.Ordered;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.ReorderTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleBackableAction;

class ReorderAction extends MiddleBackableAction {

    final DocumentMenuAction owner;

    /**
     * Each chooser action is built on first use in canExecute and then cached for the life of this
     * action.
     */
    Action documentAction;
    Action sectionAction;
    Action partAction;
    Action varietyAction;

    List<Action> actions;

    /**
     * Filled once in canExecute and never refreshed, so it reflects the session state at the first
     * check.
     */
    Set<Action> availableActions;

    final Action backAction;

    ReorderAction(DocumentMenuAction documentMenuAction, Action forwardAction, Action backAction) {
        super(forwardAction);
        this.owner = documentMenuAction;
        this.backAction = backAction;
    }

    @Override
    public boolean canExecute(ISession session) {
        // The document chooser is added only when the list itself is first created; the other
        // three are added whenever their own field is still null.
        if(this.actions == null) {
            this.actions = new ArrayList<>();
            if(this.documentAction == null) {
                Ordered ordered = new DocumentOrderedChooser(this, this.owner.document.getContext().orderedEntities(session), Entity.displayNotion);
                // Starting on this entity marks its current position in the context's order.
                ordered.setCurrentItem(this.owner.document);
                this.documentAction = ordered.buildAction(this.backAction);
            }
            this.actions.add(this.documentAction);
        }
        if(this.sectionAction == null) {
            this.sectionAction = new FieldOrderedChooser(this, this.owner.document.getOrderedFields(session), AbstractField.FIELD_NOTION).buildAction(this.backAction);
            this.actions.add(this.sectionAction);
        }
        if(this.partAction == null) {
            this.partAction = new PartOrderedChooser(this, this.owner.document.getOrderedParts(session), ElementKind.PART.getNotion()).buildAction(this.backAction);
            this.actions.add(this.partAction);
        }
        if(this.varietyAction == null) {
            this.varietyAction = new VarietyOrderedChooser(this, this.owner.document.getOrderedParts(session), ElementKind.VARIETY.getNotion()).buildAction(this.backAction);
            this.actions.add(this.varietyAction);
        }
        if(this.availableActions == null) {
            this.availableActions = new HashSet<>();
            for(Action action : this.actions) {
                if(action.canExecute(session)) {
                    this.availableActions.add(action);
                }
            }
        }
        // False when none of the four choosers can execute, for example an entity alone in its
        // context with no fields or parts.
        if(this.availableActions.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public ITranslation getTitle() {
        return ReorderTranslation.INSTANCE;
    }

    @Override
    public IIcon getIcon() {
        return Icon.ORDER;
    }

    @Override
    protected Action executeNext(ISession session) {
        // canExecute must have run first, since availableActions is set only there. Example: if
        // only parts can be reordered, the set holds partAction alone and it is returned directly.
        if(this.availableActions.size() == 1) {
            return this.availableActions.iterator().next();
        }
        // With two or more available, all four choices are written, including any that cannot
        // execute, and null is returned as there is no single next action.
        session.getConsole().actionChoose(this.documentAction).decoration(Entity.displayNotion.plural());
        session.getConsole().actionChoose(this.sectionAction).decoration(AbstractField.FIELD_NOTION.plural());
        session.getConsole().actionChoose(this.partAction).decoration(ElementKind.PART.getNotion().plural());
        session.getConsole().actionChoose(this.varietyAction).decoration(ElementKind.VARIETY.getNotion().plural());
        return null;
    }


}
