/*
 * Menu entry that opens a link built from a URL prefix and the translated place through the viewer
 * manager's chooser; PlaceMenuAction creates one per link kind with its own title and icon.
 */
package net.privoria.gps;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class OpenLinkAction extends ShortAction
{
  final IValueAccessor accessor;
  final ITranslation translation;
  final IIcon icon;
  final String urlPrefix;
  final PlaceMenuAction owner;

  OpenLinkAction(PlaceMenuAction owner, Action nextAction, IValueAccessor accessor, ITranslation translation, IIcon icon, String urlPrefix)
  {
    super(nextAction);
    this.owner = owner;
    this.accessor = accessor;
    this.translation = translation;
    this.icon = icon;
    this.urlPrefix = urlPrefix;
  }

  /**
   * Hidden without a viewer manager or when the place is null, empty or invalid, so
   * executeInternal can cast and translate it directly.
   */
  public boolean canExecute(ISession session)
  {
    if (session.getViewerManager() == null)
      return false;
    if (Place.isNullOrEmptyOrInvalid((Place) this.accessor.getValue()))
      return false;
    return true;
  }

  @Override
  public ITranslation getTitle()
  {
    return this.translation;
  }

  @Override
  public IIcon getIcon()
  {
    return this.icon;
  }

  protected void executeInternal(ISession session)
  {
    // The translated place text is appended directly to the prefix, e.g. the geo: prefix followed
    // by the place text.
    String url = this.urlPrefix + ((Place) this.accessor.getValue()).translate(session);
    session.getViewerManager().openChooser(url);
  }
}
