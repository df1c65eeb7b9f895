package net.privoria.a.h.selection;

import net.privoria.genuine.ISession;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.MiddleAction;

/**
 * Loads a folder by its name and opens one of its blocks.
 */
public class OpenBinderRecordAction extends MiddleAction {

  final String folderName;
  private final long blockId;

  public OpenBinderRecordAction(Action backAction, String folderName, long blockId) {
    super(backAction);
    this.folderName = folderName;
    this.blockId = blockId;
  }

  /**
   * The folder name also serves as the nesting argument when the store is opened.
   */
  protected String enterNesting() {
    return this.folderName;
  }

  /**
   * Id of the block whose entity is opened once the folder loads.
   */
  protected long exitNesting() {
    return this.blockId;
  }

  @Override
  protected Action executeInternal(ISession session) {
    // walk back to the root action
    Action backAction = this.getBackAction();
    // Walks to the root so the loaded folder's screens sit directly on it. This requires this
    // action to have a back action.
    while (backAction.getBackAction() != null) {
      backAction = backAction.getBackAction();
    }
    return new LoadFolderAction(this, backAction);
  }
}
