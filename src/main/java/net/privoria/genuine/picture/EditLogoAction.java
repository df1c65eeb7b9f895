/*
 * Draws an editor for a logo held as a 7 by 7 grid of cells, each either null or a
 * BackgroundFillPolicy, plus corner triangles per cell. Tapping a cell paints it with the selected
 * policy or empties it, then rebuilds the logo's picture through the session's picture manager. A
 * palette row sets backgroundFillPolicy, which the cell actions read only when tapped. Bar actions
 * copy the pixels of another logo or clear the working logo.
 */
package net.privoria.genuine.picture;

import java.util.ArrayList;
import java.util.List;

import net.privoria.forjava.ForIterable;
import net.privoria.genuine.ISession;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.PredefinedTranslations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.BackgroundFillPolicy;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ShortAction;

public class EditLogoAction extends BackableAction
{
  private final Logo logo;
  /**
   * Holds only logos that have some pixels, because the constructor drops empty ones, so the add
   * action lists only copy sources with content.
   */
  final List availableLogos;
  BackgroundFillPolicy backgroundFillPolicy;

  public EditLogoAction(Action backAction, Logo logo, Iterable availableLogos)
  {
    super(backAction);
    this.logo = logo;
    this.availableLogos = new ArrayList();
    for (Logo availableLogo : (Iterable<Logo>)availableLogos)
    {
      if (!availableLogo.hasSomePixels())
      {
        continue;
      }
      this.availableLogos.add(availableLogo);
    }
    this.backgroundFillPolicy = BackgroundFillPolicy.BLUE;
  }

  protected Logo getWorkingLogo()
  {
    return this.logo;
  }

  @Override
  protected ITranslation getTitle()
  {
    return PredefinedTranslations.DRAW;
  }

  @Override
  public IIcon getIcon()
  {
    return Icon.PENCIL;
  }

  @Override
  public Object getEditedObject()
  {
    return this.logo;
  }
  
  protected BackgroundFillPolicy getBackgroundFillPolicy()
  {
    return this.backgroundFillPolicy;
  }
  
  protected void setBackgroundFillPolicy(BackgroundFillPolicy backgroundFillPolicy)
  {
    this.backgroundFillPolicy = backgroundFillPolicy;
  }

  @Override
  protected void executeInternal(ISession session)
  {
    // Cells are 28 pixels, so the 7 cells span 196 of the 200-pixel drawing, leaving 4 pixels
    // spare on the right and bottom.
    int logoLength = 200;
    int pixelSize = 28;
    session.getConsole().draw(logoLength, logoLength);
    
    // Main
    
    for (int y = 0; y < 7; y++)
    {
      for (int x = 0; x < 7; x++)
      {
        int left = x * pixelSize;
        int top = y * pixelSize;
        int right = left + pixelSize;
        int bottom = top + pixelSize;
        
        final BackgroundFillPolicy pixel = this.getWorkingLogo().getPixel(x, y);

        if (pixel == null)
        {
          // An empty cell shows a small marker in the main tint: insetting a 28-pixel cell by 8 on
          // each side leaves a 12 by 12 square.
          int center = 8;
          session.getConsole().drawFilledRectangle(left + center, top + center, right - center, bottom - center, session.getMainTint(), true, 0, false);
        }
        else
        {
          // A NONE cell is set, not null, but draws nothing.
          if (pixel != BackgroundFillPolicy.NONE)
          {
            session.getConsole().drawFilledRectangle(left, top, right, bottom, pixel.getTint(), false, 0, false);
          }
        }
        
        // Copies of the loop indices for the anonymous action, which runs after this loop has
        // finished.
        final int colX = x;
        final int colY = y;

        session.getConsole().drawAction(left, top, right, bottom, false, new ShortAction(this)
        {
          
          @Override
          protected void executeInternal(ISession session)
          {
            // pixel is the value captured when the grid was drawn: tapping a cell that already has
            // the selected policy empties it, and anything else overwrites it with the selected
            // policy.
            if (EditLogoAction.this.getBackgroundFillPolicy() == pixel)
            {
              EditLogoAction.this.getWorkingLogo().setPixel(colX, colY, null);
            }
            else
            {
              EditLogoAction.this.getWorkingLogo().setPixel(colX, colY, EditLogoAction.this.getBackgroundFillPolicy());
            }
            // The picture is rebuilt from the pixels after each tap so it follows the grid.
            EditLogoAction.this.getWorkingLogo().updatePictureFromPixels(session.getPictureManager());
          }
        });
      }
    }
          
    // Corners

    for (int y = 0; y < 7; y++)
    {
      for (int x = 0; x < 7; x++)
      {
        int left = x * pixelSize;
        int top = y * pixelSize;
        int right = left + pixelSize;
        int bottom = top + pixelSize;

        // Corners are drawn in a second pass after all cells, so each triangle lies over any
        // filled cell. Each covers half the cell: LEFT_TOP uses the top-left, top-right and
        // bottom-left points, and the other three follow the same pattern for their own corner.
        BackgroundFillPolicy leftTop = this.getWorkingLogo().getCorner(x, y, Corner.LEFT_TOP);
        if (leftTop != null)
        {
          session.getConsole().drawTriangle(left, top, right, top, left, bottom, leftTop.getTint(), false, 0);
        }

        BackgroundFillPolicy rightTop = this.getWorkingLogo().getCorner(x, y, Corner.RIGHT_TOP);
        if (rightTop != null)
        {
          session.getConsole().drawTriangle(left, top, right, top, right, bottom, rightTop.getTint(), false, 0);
        }

        BackgroundFillPolicy leftBottom = this.getWorkingLogo().getCorner(x, y, Corner.LEFT_BOTTOM);
        if (leftBottom != null)
        {
          session.getConsole().drawTriangle(left, top, right, bottom, left, bottom, leftBottom.getTint(), false, 0);
        }

        BackgroundFillPolicy rightBottom = this.getWorkingLogo().getCorner(x, y, Corner.RIGHT_BOTTOM);
        if (rightBottom != null)
        {
          session.getConsole().drawTriangle(left, bottom, right, top, right, bottom, rightBottom.getTint(), false, 0);
        }
      }
    }

    // In the palette, the selected policy is shown as chosen text and every other one as an action
    // that selects it; NONE is labelled with the white notion instead of a tint.
    for (final BackgroundFillPolicy pixel : BackgroundFillPolicy.values())
    {
      if (pixel == this.getBackgroundFillPolicy())
      {
        session.getConsole().textChosen();
        if (pixel == BackgroundFillPolicy.NONE)
        {
          session.getConsole().value(PredefinedNotions.WHITE);
        }
        else
        {
          session.getConsole().valueBackground(pixel.getTint());
        }
      }
      else
      {
        session.getConsole().actionChoose(new ShortAction(this)
        {
          @Override
          protected void executeInternal(ISession session)
          {
            EditLogoAction.this.setBackgroundFillPolicy(pixel);
          }
        });
        if (pixel == BackgroundFillPolicy.NONE)
        {
          session.getConsole().information(PredefinedNotions.WHITE);
        }
        else
        {
          session.getConsole().informationBackground(pixel.getTint());
        }
      }
    }
    
    // The add bar appears only when there is at least one non-empty logo to copy.
    if (!ForIterable.isEmpty(this.availableLogos))
    {
      session.getConsole().actionBar(new BackableAction(this)
      {
        
        @Override
        protected ITranslation getTitle()
        {
          return AddTranslation.INSTANCE;
        }
        
        @Override
        public IIcon getIcon()
        {
          return Icon.ADD;
        }
        
        @Override
        protected void executeInternal(ISession session)
        {
          for (final Logo logo : (List<Logo>)EditLogoAction.this.availableLogos)
          {
            // The working logo itself is listed, but it is marked as chosen rather than offered.
            if (logo == EditLogoAction.this.getWorkingLogo())
            {
              session.getConsole().textChosen();
            }
            else
            {
              // The choice is built on the back action given to this bar action, which was
              // constructed with the editor. It copies all pixels of the picked logo into the
              // working one.
              session.getConsole().actionChoose(new ShortAction(this.getBackAction())
              {
                @Override
                protected void executeInternal(ISession session)
                {
                  EditLogoAction.this.getWorkingLogo().setPixels(logo);
                }
              });
            }
            session.getConsole().pictureSmall(logo.getPicture(session));
          }
        }
      });
    }

    session.getConsole().actionBar(new ShortAction(this)
    {
      
      @Override
      protected ITranslation getTitle()
      {
        return DeleteTranslation.INSTANCE;
      }
      
      @Override
      public IIcon getIcon()
      {
        return Icon.DELETE;
      }
      
      @Override
      public boolean canExecute(ISession session)
      {
        // Delete is offered only while the working logo has some pixels.
        if (!EditLogoAction.this.getWorkingLogo().hasSomePixels())
        {
          return false;
        }
        return true;
      }
      
      @Override
      protected void executeInternal(ISession session)
      {
        EditLogoAction.this.getWorkingLogo().clear();
        // After clearing, a NONE selection is reset to blue, since NONE cells draw nothing and the
        // next tap would otherwise leave no visible mark.
        if (EditLogoAction.this.backgroundFillPolicy == BackgroundFillPolicy.NONE)
        {
          EditLogoAction.this.backgroundFillPolicy = BackgroundFillPolicy.BLUE;
        }
      }
    });
  }
}
