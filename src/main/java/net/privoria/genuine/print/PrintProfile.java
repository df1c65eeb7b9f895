/*
 * Holds one print profile's settings and renders them as console controls for editing and viewing.
 * The settings are ink or thermal paper size, orientation, text zoom, page type, bookmark
 * visibility, an optional name and a space-separated list of custom options. Each control's setter
 * writes its field and then calls the subclass's save right away, so every change is persisted on
 * its own. Getters fill in defaults for unset fields: paper size by country, W58 for thermal
 * paper, zoom 1 and page type NONE. The string setters accept only the exact name of an enum
 * constant.
 */
package net.privoria.genuine.print;

import java.util.Locale;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.ordered.ICreatedOrNot;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.NameTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.Zoom;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;
import net.privoria.genuine.ui.field.StringField;

public abstract class PrintProfile implements ICreatedOrNot {

	public static final Notion PROFILE = PredefinedNotions.PROFILE;

	/**
	 * When true, buildForEdition adds a required name field above the page settings.
	 */
	private final boolean named;

	public PrintProfile(final boolean named) {
		this.named = named;
	}

	public static final Notion PAPER_SIZE = new Notion("paper size", "taille du papier", Notion.FRGender.MASCULINE);

	static final INotion TEXT_SIZE = Translations.xSingularsY(PredefinedNotions.TEXT, PredefinedNotions.SIZE);

	/**
	 * Maps each zoom step to a text scale factor, for example SMALL gives 0.75. Both the zoom menu
	 * and the displayed value compare the stored textZoom against these results with exact float
	 * equality.
	 */
	public static float getTextZoomValue(final Zoom zoom) {
		switch (zoom) {
		case VERY_SMALL: return 0.5f;
		case SMALL: return 0.75f;
		case MEDIUM: return 1f;
		case LARGE: return 1.5f;
		case VERY_LARGE: return 2f;
		case EXTRA_LARGE: return 3f;

		}
		// 0 is the value getTextZoom reads as unset, and there it counts as 1.
		return 0f;
	}

	static final INotion PAGE_TYPE = Translations.subjectObjectSingular(PredefinedNotions.PAGE, PredefinedNotions.TYPE);

	@Override
	public boolean isNotCreated() {
		return false;
	}

	String name;

	boolean landscape;

	public boolean isLandscape() {
		return this.landscape;
	}

	public void setLandscape(final boolean landscape) {
		this.landscape = landscape;
	}

	boolean bookmarksVisible;

	public boolean isBookmarksVisible() {
		return this.bookmarksVisible;
	}

	public void setBookmarksVisible(final boolean bookmarksVisible) {
		this.bookmarksVisible = bookmarksVisible;
	}

	InkPaperSize paperSize;

	public InkPaperSize getPaperSize() {
		return this.paperSize;
	}

	/**
	 * A string that matches no constant name leaves the current size as it is. The same holds for
	 * the thermal size and page type setters.
	 */
	public void setPaperSize(final String paperSize) {
		for (final InkPaperSize ink : InkPaperSize.values()) {
			if (ForString.equalsExact(paperSize, ink.name())) {
				this.paperSize = ink;
				break;
			}
		}
	}

	/**
	 * A null paperSize means no explicit choice. The United States ("US") and Canada ("CA") then
	 * default to LETTER and every other country, including none, to A4. The country is that of a
	 * locale tag such as "en_US" or "en-US".
	 */
	public InkPaperSize getPaperSize(final String localeTag) {
		if (this.paperSize == null) {
			// Takes the two characters after a two-letter language code, so "en_US" gives "US" and
			// "fr-CA" gives "CA". A tag shorter than five characters gives no country and falls
			// through to A4.
			final String countryTag = localeTag == null || localeTag.length() < 5 ? null : localeTag.substring(3, 5);
			if (Locale.US.getCountry().equals(countryTag)) {
				return InkPaperSize.LETTER;
			}
			if (Locale.CANADA.getCountry().equals(countryTag)) {
				return InkPaperSize.LETTER;
			}
			return InkPaperSize.A4;
		}
		return this.paperSize;
	}

	ThermalPaperSize thermalPaperSize;

	public ThermalPaperSize getThermalPaperSize() {
		return this.thermalPaperSize;
	}

	public void setThermalPaperSize(final String paperSize) {
		for (final ThermalPaperSize thermal : ThermalPaperSize.values()) {
			if (ForString.equalsExact(paperSize, thermal.name())) {
				this.thermalPaperSize = thermal;
				break;
			}
		}
	}

	/**
	 * The argument plays no part in the result. An unset size always yields W58.
	 */
	public ThermalPaperSize getThermalPaperSize(final String countryTag) {
		if (this.thermalPaperSize == null) {
			return ThermalPaperSize.W58;
		}
		return this.thermalPaperSize;
	}

	float textZoom;

	public float getTextZoom() {
		// A zero field means no zoom was chosen and is reported as 1. Zero is also the default
		// value of an unset float.
		if (this.textZoom == 0) {
			return 1;
		}
		return this.textZoom;
	}

	public void setTextZoom(final float textZoom) {
		this.textZoom = textZoom;
	}

	PageType pageType;

	public PageType getPageType() {
		if (this.pageType == null) {
			return PageType.NONE;
		}
		return this.pageType;
	}

	public void setPageType(final String pageType) {
		for (final PageType type : PageType.values()) {
			if (ForString.equalsExact(pageType, type.name())) {
				this.pageType = type;
				break;
			}
		}
	}

	/**
	 * Builds the editing controls. When thermal is true, only the thermal paper size is shown;
	 * otherwise paper size, orientation, text size, page type and bookmarks are shown. Choosing an
	 * option assigns the field directly and saves.
	 */
	public void buildForEdition(final ISession session, final Action action, final boolean thermal) {
		if (this.named) {
			session.getConsole().sectionField(NameTranslation.INSTANCE);
			if (ForString.isNullOrEmpty(this.name)) {
				// An empty name is only flagged here, and the field can still be edited.
				session.getConsole().messageDetail(MessageType.ERROR, RequiredTranslation.INSTANCE);
			}
			session.getConsole().field(new StringField() {

				@Override
				public String getValue() {
					return PrintProfile.this.name;
				}

				@Override
				public void setValue(final String value) {
					PrintProfile.this.name = value;
					save(session.getSettingManager());
				}
			});

			session.getConsole().subSection(PredefinedNotions.PAGE);
		}

		if (!thermal) {
			session.getConsole().actionOpenable(new BackableAction(action) {

				@Override
				protected ITranslation getTitle() {
					return PAPER_SIZE;
				}

				@Override
				protected void executeInternal(final ISession session) {
					for (final InkPaperSize ink : InkPaperSize.values()) {
						if (ink == getPaperSize(session.getLocaleTag())) {
							session.getConsole().textChosen(ink);
						} else {
							// Only sizes whose width lies between 250 and 1500 inclusive are
							// offered as choices. The current size is always listed as chosen,
							// whatever its width.
							if (ink.getWidth() >= 250 && ink.getWidth() <= 1500) {
								session.getConsole().actionChoose(new ShortAction(action) {

									@Override
									protected void executeInternal(final ISession session) {
										PrintProfile.this.paperSize = ink;
										save(session.getSettingManager());
									}

								}, ink);
							}
						}
					}
				}}).decoration(PAPER_SIZE).value(getPaperSize(session.getLocaleTag()));

			session.getConsole().field(action, PredefinedNotions.LANDSCAPE, PredefinedNotions.PORTRAIT, new BooleanField() {

				@Override
				public boolean getValue() {
					return PrintProfile.this.landscape;
				}

				@Override
				public void setValue(final boolean value) {
					PrintProfile.this.landscape = value;
					save(session.getSettingManager());
				}
			});

			session.getConsole().actionOpenable(new BackableAction(action) {

				@Override
				public ITranslation getTitle() {
					return TEXT_SIZE.singular();
				}

				@Override
				public Object getEditedObject() {
					return TEXT_SIZE;
				}

				@Override
				protected void executeInternal(final ISession session) {
					for (final Zoom zoom : Zoom.values()) {
						// This leaves VERY_SMALL, SMALL and MEDIUM, which are factors 0.5 to 1.
						if (zoom == Zoom.LARGE || zoom == Zoom.VERY_LARGE || zoom == Zoom.EXTRA_LARGE) { // Do not zoom up
							continue;
						}
						if (getTextZoom() == PrintProfile.getTextZoomValue(zoom)) {
							session.getConsole().textChosen(zoom.getName());
						} else {
							session.getConsole().actionChoose(new ShortAction(this.getBackAction()) {

								@Override
								protected void executeInternal(final ISession session) {
									PrintProfile.this.textZoom = PrintProfile.getTextZoomValue(zoom);
									save(session.getSettingManager());
								}
							}, zoom.getName());
						}
					}
				}
			});
			session.getConsole().decoration(TEXT_SIZE.singular());
			// The search covers every Zoom constant, not just the offered ones. A textZoom set
			// through setTextZoom to a value outside the mapping, such as 1.25, matches none, and
			// no value is shown.
			for (final Zoom zoom : Zoom.values()) {
				if (getTextZoom() == PrintProfile.getTextZoomValue(zoom)) {
					session.getConsole().valueNoCapital(zoom.getName());
					break;
				}
			}

			session.getConsole().actionOpenable(new BackableAction(action) {

				@Override
				public ITranslation getTitle() {
					return PAGE_TYPE.singular();
				}

				@Override
				public Object getEditedObject() {
					return PAGE_TYPE;
				}

				@Override
				protected void executeInternal(final ISession session) {
					for (final PageType type : PageType.values()) {
						if (getPageType() == type) {
							session.getConsole().textChosen(type);
						} else {
							session.getConsole().actionChoose(new ShortAction(this.getBackAction()) {

								@Override
								protected void executeInternal(final ISession session) {
									PrintProfile.this.pageType = type;
									save(session.getSettingManager());
								}
							}, type);
						}
					}
				}
			});
			session.getConsole().decoration(PAGE_TYPE.singular());
			// NONE is the default when unset, so no value is displayed for it.
			if (getPageType() != PageType.NONE) {
				session.getConsole().valueNoCapital(getPageType());
			}

			session.getConsole().field(action, Translations.visibleX(PredefinedNotions.BOOKMARK).plural(), new BooleanField() {

				@Override
				public boolean getValue() {
					return PrintProfile.this.bookmarksVisible;
				}

				@Override
				public void setValue(final boolean value) {
					PrintProfile.this.bookmarksVisible = value;
					save(session.getSettingManager());
				}
			});
		} else {
			// Every thermal size is offered, with no width filter.
			session.getConsole().actionOpenable(new BackableAction(action) {
				@Override
				protected ITranslation getTitle() {
					return PAPER_SIZE;
				}

				@Override
				protected void executeInternal(final ISession session) {
					for (final ThermalPaperSize ink : ThermalPaperSize.values()) {
						if (ink == getThermalPaperSize(session.getLocaleTag())) {
							session.getConsole().textChosen(ink);
						} else {
							session.getConsole().actionChoose(new ShortAction(action) {
								@Override
								protected void executeInternal(final ISession session) {
									PrintProfile.this.thermalPaperSize = ink;
									save(session.getSettingManager());
								}
							}, ink);
						}
					}
				}
			}).decoration(PAPER_SIZE).value(getThermalPaperSize(session.getLocaleTag()));
		}
	}

	private String customOptions;

	/**
	 * Presence is tested by whole-key match on the space-separated list; null means no
	 * options are set.
	 */
	public boolean getCustomOption(final String key) {
		if (this.customOptions == null) {
			return false;
		}
		// Padding both sides with spaces makes only whole entries match. For options "a bc", the
		// key "bc" matches but "b" does not.
		if ((" " + this.customOptions + " ").contains(" " + key + " ")) {
			return true;
		}
		return false;
	}

	public String getCustomOptions() {
		return this.customOptions;
	}

	public void setCustomOptions(final String customOptions) {
		this.customOptions = customOptions;
	}

	/**
	 * Saves only when the option's state actually changes. Setting an option to the state it
	 * already has returns without saving.
	 */
	public void setCustomOption(final ISettingManager settingManager, final String key, final boolean value) {
		if (this.getCustomOption(key)) {
			if (value) {
				return;
			}
			this.customOptions = ForString.removeInList(this.customOptions, key);
		} else {
			if (!value) {
				return;
			}
			String old = this.customOptions;
			if (old == null) {
				old = "";
			}
			// Appends with a leading space, so starting from null the result is " key".
			// getCustomOption's padding still matches it.
			this.customOptions = old + " " + key;
		}
		this.save(settingManager);
	}

	/**
	 * Called after every edit made through the console controls and setCustomOption. The plain
	 * setters do not call it.
	 */
	protected abstract void save(ISettingManager settingManager);

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * An empty or null name shows the profile notion with an error symbol instead of a name.
	 */
	public void buildForView(final ISession session) {
		if (ForString.isNullOrEmpty(this.getName())) {
			session.getConsole().decoration(PROFILE).symbolError();
		} else {
			session.getConsole().value(ForString.capitalizeFirst(this.getName()));
		}
	}

}
