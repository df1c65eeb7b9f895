/*
 * Shows a field's visibility menu and is enabled only while the field is not hidden.
 * executeInternal writes four options in order: FORM_TYPE labelled as hidden, then FORM, SUMMARY
 * and EVERYWHERE. The current scope is shown as chosen text. Each other option gets a MiddleAction
 * that sets its scope and returns this action's nextAction. Labels grow with the scope's reach,
 * adding indented lines for the form summary and then the linked-form summary.
 */
package net.privoria.a.j;

import net.privoria.chart.AbstractForm;
import net.privoria.option.Scope;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.HiddenTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;

class VisibilityAction extends BackableAction {

    /**
     * The place each scope choice continues to after setting the scope. The choice actions read it
     * through their parent reference.
     */
    final Action nextAction;
    
    final AbstractField owner;
    
    VisibilityAction(AbstractField owner, Action backAction, Action nextAction) {
        super(backAction);
        this.owner = owner;
        this.nextAction = nextAction;
    }

    @Override
    public boolean canExecute(ISession session) {
        return !owner.isHidden();
    }

    @Override
    public IIcon getIcon() {
        return Icon.EYE;
    }

    @Override
    protected ITranslation getTitle() {
        return PredefinedTranslations.VISIBILITY;
    }

    @Override
    protected void executeInternal(ISession session) {
        // Shared labels: the form notion, plus singular subject phrases that pair the form notion,
        // and the linked-form notion, with the SUMMARY notion.
        Notion formNotion = AbstractForm.notion;
        ITranslation formSubject = Translations.subjectObjectSingular(AbstractForm.notion, PredefinedNotions.SUMMARY).singular();
        ITranslation linkedFormSubject = Translations.subjectObjectSingular(Translations.linkedX(AbstractForm.notion), PredefinedNotions.SUMMARY).singular();
        
        // The current scope is written as chosen text rather than an action, so it cannot be
        // picked again. The same check repeats for each of the four scopes against the same policy
        // value.
        if(owner.visibilityPolicy.getValue() == Scope.FORM_TYPE) {
            session.getConsole().textChosen();
        }
        else {
            session.getConsole().actionChoose(new FormTypeAction(this, nextAction));
        }
        session.getConsole().information(HiddenTranslation.INSTANCE);
        
        if(owner.visibilityPolicy.getValue() == Scope.FORM) {
            session.getConsole().textChosen();
        }
        else {
            session.getConsole().actionChoose(new FormAction(this, nextAction));
        }
        session.getConsole().information(formNotion);
        
        // SUMMARY adds the form summary subject on an indented line under the form notion.
        if(owner.visibilityPolicy.getValue() == Scope.SUMMARY) {
            session.getConsole().textChosen();
        }
        else {
            session.getConsole().actionChoose(new SummaryScopeAction(this, nextAction));
        }
        session.getConsole().information(formNotion);
        session.getConsole().line().indent().information(formSubject);
        
        // EVERYWHERE adds both the form summary and the linked-form summary lines, which makes its
        // label the longest of the four.
        if(owner.visibilityPolicy.getValue() == Scope.EVERYWHERE) {
            session.getConsole().textChosen();
        }
        else {
            session.getConsole().actionChoose(new EverywhereAction(this, nextAction));
        }
        session.getConsole().information(formNotion);
        session.getConsole().line().indent().information(formSubject);
        session.getConsole().line().indent().information(linkedFormSubject);
    }
}
