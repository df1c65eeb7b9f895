/*
 * Action that shows a print profile for editing and puts a delete button in the session console's
 * action bar. The thermal flag given at construction is passed to the profile's form builder.
 * Confirming the delete removes the profile through the shared TextPrintManager and navigates
 * back.
 */
package net.privoria.forfile;

import net.privoria.genuine.ISession;
import net.privoria.genuine.print.PrintProfile;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;
import net.privoria.genuine.ui.action.MessageCollector;

public class EditPrintConfigurationAction extends BackableAction {

  private final PrintProfile printProfile;
  /**
   * Package-private so the anonymous delete action below can reach it through the qualified outer
   * reference.
   */
  final TextPrintManager textPrintManager;
  private final boolean thermal;

  protected EditPrintConfigurationAction(final Action backAction, final PrintProfile printProfile, final TextPrintManager textPrintManager, final boolean thermal) {
    super(backAction);
    this.printProfile = printProfile;
    this.textPrintManager = textPrintManager;
    this.thermal = thermal;
  }

  protected PrintProfile getPrintProfile() {
    return printProfile;
  }

  protected boolean isThermal() {
    return thermal;
  }

  @Override
  protected ITranslation getTitle() {
    return PrintProfile.PROFILE;
  }

  @Override
  public Object getEditedObject() {
    return printProfile;
  }

  @Override
  protected void executeInternal(final ISession session) {
    // The profile builds its own edit form in the session, which is why this action adds only the
    // button bar afterwards.
    getPrintProfile().buildForEdition(session, this, isThermal());
    // Confirmable delete button that is built with this action. It supplies its own title, icon
    // and confirmation text and acts only once the user confirms.
    final Action buttonBar = new ConfirmableMiddleAction(this) {

      @Override
      protected ITranslation getTitle() {
        return DeleteTranslation.INSTANCE;
      }

      @Override
      protected IIcon getIcon() {
        return Icon.DELETE;
      }

      @Override
      protected void fillConfirmationMessages(final ISession session, final MessageCollector messageCollector) {
        messageCollector.addOne(DeleteTranslation.INSTANCE, PrintProfile.PROFILE);
      }

      @Override
      protected Action executeConfirmed(final ISession session) {
        // The qualified EditPrintConfigurationAction.this is needed because the code runs inside
        // the anonymous class.
        EditPrintConfigurationAction.this.textPrintManager.removePrintConfiguration(EditPrintConfigurationAction.this.getPrintProfile());
        // Goes back two steps rather than one, so the user does not land back on an edit screen
        // for a profile that no longer exists.
        return getBackAction().getBackAction();
      }

    };
    session.getConsole().actionBar(buttonBar);
  }

}
