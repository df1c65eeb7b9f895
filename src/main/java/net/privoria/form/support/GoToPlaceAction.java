/*
 * Shows on the map the place named by the accessor's value. The name is looked up through the
 * session's map manager, and the map moves to the place found. Nothing happens when the value is
 * null or no place has that name, and no error is shown in either case.
 */
package net.privoria.form.support;

import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.world.MapTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;

class GoToPlaceAction extends ShortAction {
	final TextFormField owner;
	final IValueAccessor accessor;
	GoToPlaceAction(TextFormField owner, Action parentAction, IValueAccessor accessor) {
		super(parentAction);
		this.owner = owner;
		this.accessor = accessor;
	}
	@Override
	public ITranslation getTitle() {
		return MapTranslation.INSTANCE;
	}
	@Override
	public IIcon getIcon() {
		return Icon.MAP;
	}
	@Override
	protected void executeInternal(ISession session) {
		String name = (String) this.accessor.getValue();
		if(name == null) {
			return;
		}
		Place place = session.getMapManager().getPlace(name);
		if(place == null) {
			return;
		}
		session.getMapManager().goToPlace(place);
	}
}
