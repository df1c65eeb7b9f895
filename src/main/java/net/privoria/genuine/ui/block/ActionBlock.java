/*
 * Represents an action as a button-shaped container block whose look follows the wrapped Action. A
 * disabled action greys a tinted background and forces the lighted colour path of
 * ContainerBlock.getBackgroundColor. The MORE icon makes the block openable and stops scrolling.
 * The action type sets the alignment and the bar flags, and display hands the block back to the
 * terminal.
 */
package net.privoria.genuine.ui.block;

import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.ui.ActionType;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Console;
import net.privoria.genuine.ui.Decoration;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.ShapeStyle;
import net.privoria.genuine.ui.Terminal;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.action.Action;

public class ActionBlock extends ContainerBlock
{
  private final Action action;
  private final IIcon icon;
  private final boolean disabled;
  private final ActionType actionType;
  private final Picture picture;
  private final ImageSize imageSize;
  private final boolean ignoreAutoFocus;
  private boolean ignoreScroll;
  
  public ActionBlock(Action action, Tint backgroundTint, Tint decorationTint, IIcon icon, boolean lighted, Picture backgroundPicture, boolean disabled, Decoration decoration, ActionType actionType, Picture picture, ImageSize imageSize, boolean ignoreAutoFocus)
  {
    super(backgroundTint,decoration,decorationTint,lighted);
    this.action = action;
    this.icon = icon;
    this.disabled = disabled;
    this.actionType = actionType;
    this.picture = picture;
    this.imageSize = imageSize;
    this.ignoreAutoFocus = ignoreAutoFocus;
    // The background picture is held by ContainerBlock, so it is stored through its setter.
    this.setBackgroundPicture(backgroundPicture);
  }
  
  public Action getAction()
  {
    return this.action;
  }
  
  public IIcon getIcon()
  {
    return this.icon;
  }
      
  @Override
  public boolean isEmpty()
  {
    return false;
  }

  @Override
  public void setIgnoreScroll()
  {
    this.ignoreScroll = true;
  }

  /**
   * Scrolling is wanted only for a selected block whose action's button icon is not MORE and whose
   * scrolling was not suppressed by setIgnoreScroll.
   */
  @Override
  public boolean isNeedScroll()
  {
    if (this.action.getButtonIcon() == Icon.MORE) {
      return false;
    }
    
    if (this.ignoreScroll) {
    	return false;
    }
    
    if (!this.isSelected()) {
      return false;
    }
    
    return true;
  }

  @Override
  public Decoration getDecoration()
  {
    // Tests this block's own icon, not the action's button icon, and replaces any given
    // decoration, including the last-block mapping in ContainerBlock.
    if (this.getIcon() == Icon.MORE) {
      return Decoration.OPENABLE;
    }
    
    return super.getDecoration();
  }

  @Override
  public Tint getBackgroundTint()
  {
    Tint backgroundTint = super.getBackgroundTint();
    
    // A null tint stays null, so a disabled action without a background still gets none rather
    // than GREY.
    if (backgroundTint != null && this.action.isDisabled()) {
        return Tint.GREY;
    }
    
    return backgroundTint;
  }

  @Override
  public boolean isLighted()
  {
    // Together with the GREY tint, this makes a disabled action's background use the terminal's
    // text background colour.
    if (this.action.isDisabled()) {
      return true;
    }
    
    return super.isLighted();
  }

  public boolean isIgnoreAutoFocus()
  {
    return this.ignoreAutoFocus;
  }

  public Alignment getAlignment()
  {
    if (this.actionType == ActionType.BUTTON_RIGHT) {
      return Alignment.RIGHT;
    }
    
    return Alignment.LEFT;
  }

  @Override
  protected void displayInternal(Terminal terminal)
  {
    terminal.display(this);
  }

  public ShapeStyle getShapeStyle()
  {
    return Console.BUTTON_SHAPE_STYLE;
  }

  /**
   * Returns the constructor flag, which is separate from the action.isDisabled() used by the
   * colour overrides.
   */
  public boolean isDisabled()
  {
    return this.disabled;
  }

  public Picture getPicture()
  {
    return this.picture;
  }

  public ImageSize getImageSize()
  {
    return this.imageSize;
  }

  public boolean isBarBottom()
  {
    if (this.actionType == ActionType.BAR_BOTTOM) {
      return true;
    }
    
    return false;
  }

  public boolean isBarUnhide()
  {
    if (this.actionType == ActionType.BAR_UNHIDE) {
      return true;
    }
    
    return false;
  }  
}
