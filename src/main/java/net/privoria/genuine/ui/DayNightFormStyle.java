/*
 * Chooses among four cached styles on each call, according to the night-mode and contrast switches
 * that a subclass supplies. The constructor wraps a FormStyle or NightFormStyle in a
 * CachedFormStyle for each slot, passing true for the contrast slots. Each wrapped style reads its
 * main tint back from this object's getMainTint. Because getDelegated checks the switches every
 * time, toggling them takes effect at once, while each mode keeps its own cache.
 */
package net.privoria.genuine.ui;

public abstract class DayNightFormStyle extends DelegatedFormStyle {

	private final CachedFormStyle dayModeFormStyle;

	private final CachedFormStyle nightModeFormStyle;

	private final CachedFormStyle dayModeContrastFormStyle;

	private final CachedFormStyle nightModeContrastFormStyle;

	protected DayNightFormStyle() {
		{
			CachedFormStyle dayModeStyleLocal = new CachedFormStyle();

			// Only getMainTint is overridden, and CachedFormStyle does not cache it, so the
			// subclass's current tint is asked for on every call.
			dayModeStyleLocal.setDelegated(new FormStyle() {

				@Override
				public Tint getMainTint() {
					return DayNightFormStyle.this.getMainTint();
				}

			});

			this.dayModeFormStyle = dayModeStyleLocal;
		}
		{
			CachedFormStyle nightModeStyleLocal = new CachedFormStyle();

			nightModeStyleLocal.setDelegated(new NightFormStyle(false) {

				@Override
				public Tint getMainTint() {
					return DayNightFormStyle.this.getMainTint();
				}

			});

			this.nightModeFormStyle = nightModeStyleLocal;
		}
		{
			CachedFormStyle dayModeContrastStyleLocal = new CachedFormStyle();

			dayModeContrastStyleLocal.setDelegated(new FormStyle(true) {

				@Override
				public Tint getMainTint() {
					return DayNightFormStyle.this.getMainTint();
				}

			});

			this.dayModeContrastFormStyle = dayModeContrastStyleLocal;
		}
		{
			CachedFormStyle nightModeContrastStyleLocal = new CachedFormStyle();

			nightModeContrastStyleLocal.setDelegated(new NightFormStyle(true) {

				@Override
				public Tint getMainTint() {
					return DayNightFormStyle.this.getMainTint();
				}

			});

			this.nightModeContrastFormStyle = nightModeContrastStyleLocal;
		}
	}

	@Override
	public abstract Tint getMainTint();

	protected abstract boolean isNightMode();

	protected abstract boolean isContrast();

	/**
	 * Final so subclasses cannot bypass the four-way choice; every inherited getter passes through
	 * here.
	 */
	@Override
	protected final IFormStyle getDelegated() {
		if(!this.isContrast()) {
			if(this.isNightMode()) {
				return this.nightModeFormStyle;
			}
			else {
				return this.dayModeFormStyle;
			}
		}
		else {
			if(this.isNightMode()) {
				return this.nightModeContrastFormStyle;
			}
			else {
				return this.dayModeContrastFormStyle;
			}
		}
	}

	/**
	 * Clears all four caches, not only the active one, so a mode switched to later does not return
	 * entries from before the call, within the partial clearing CachedFormStyle.clearCache
	 * performs.
	 */
	public void clearCache() {
		this.dayModeFormStyle.clearCache();
		this.nightModeFormStyle.clearCache();
		this.dayModeContrastFormStyle.clearCache();
		this.nightModeContrastFormStyle.clearCache();
	}

}
