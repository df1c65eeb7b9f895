/*
 * Keeps one string per localization in a chain of LocalizedString nodes that starts at
 * firstLocalizedString; define appends a node the first time a localization gets a non-null value,
 * and get walks the chain to find it. translate returns the requested localization's string,
 * otherwise the EN string, otherwise the last non-null string in the chain. Static helpers order
 * localizations for display and keep up to five favorite codes in a shared string setting.
 * buildForEdition writes fields and actions to the session console, and save and load map each
 * localization's serial code to a node string. A static pool of StringBuilders is handed out in
 * stack order to TranslationFormatted.
 */
package net.privoria.genuine.translation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.privoria.forjava.ForList;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.message.MessageType;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.setting.StringSetting;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.RequiredTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.field.StringField;

public class Translation implements IWithNodePersistence, ITranslation {
	
	/**
	 * translate falls back to this localization when the requested one has no string.
	 */
	public static final Localization DEFAULT_LOCALIZATION = Localization.EN;

	/**
	 * Holds favorite localization codes joined by FAVORITES_SEPARATOR; it is shared by every
	 * session object, so it is loaded before each read and saved after each write.
	 */
	private static final StringSetting favoritesSetting = new StringSetting("translationFavorites");

	/**
	 * setValueFromSystemLocalizations copies only these localizations.
	 */
	private static final Localization[] SYSTEM_LOCALIZATIONS = new Localization[] {Localization.EN, Localization.FR};

	private static final String FAVORITES_SEPARATOR = ",";

	// Migrate US to EN
	public static String OBSOLETE_CODE_US = "us";
	
	/**
	 * Null means no localization has ever been defined; clear sets it back to null.
	 */
	private LocalizedString firstLocalizedString;
	
	/**
	 * Static and shared by every instance; the builders below stringBuildersPoolIndex are
	 * currently handed out.
	 */
	protected static StringBuilder[] stringBuildersPool = new StringBuilder[10];
	
	/**
	 * Count of builders in use; acquire increments it and release decrements it, so acquire and
	 * release calls must nest like a stack.
	 */
	protected static int stringBuildersPoolIndex;
	
	static {
		for(int i = 0; i < stringBuildersPool.length; i++) {
			stringBuildersPool[i] = new StringBuilder();
		}
		stringBuildersPoolIndex = 0;
	}

	/**
	 * setValue with null finds no node and returns, so a null argument leaves that localization
	 * undefined; new Translation("Yes", null) has a single EN node.
	 */
	public Translation(String en, String fr) {
		this.setValue(Localization.EN, en);
		this.setValue(Localization.FR, fr);
	}

	/**
	 * Copies nodes in the source order, each created with the previous copy so it follows it as in
	 * define; null strings are copied too, so a defined-but-null localization stays defined.
	 */
	public Translation(Translation value) {
		// Both null values leave the chain empty before the copy starts.
		this((String)null, (String)null);
		if(value != null) {
			LocalizedString localizedString = value.firstLocalizedString;
			LocalizedString localizedStringCopy = null;
			while(localizedString != null) {
				if(localizedStringCopy == null) {
					this.firstLocalizedString = new LocalizedString(null, localizedString.getLocalization());
					localizedStringCopy = this.firstLocalizedString;
				}
				else {
					localizedStringCopy = new LocalizedString(localizedStringCopy, localizedString.getLocalization());
				}
				localizedStringCopy.setString(localizedString.getString());
				localizedString = localizedString.getNext(); 
			}
		}
	}
	
	public Translation() {
		this((String)null, (String)null);
	}
	
	final public static Localization[] getLocalizations() {
		return Localization.values();
	}
	
	final public static Localization[] getSystemLocalizations() {
		return SYSTEM_LOCALIZATIONS;
	}
	
	/**
	 * Builds the display order in layers, each later layer moved to the front: all localizations
	 * sorted by their names, then EN, then the session localization, then the favorites. Session
	 * FR with favorites "de" gives de, FR, EN, then the rest sorted.
	 */
	public static Iterable<Localization> getLocalizationsOrdered(ISession session) {
		List<Localization> localizations = new ArrayList<Localization>();
		ForList.add(localizations, Translation.getLocalizations());
		// The comparator casts each element to ITranslation and compares the names as translated
		// into the session localization.
		Collections.sort(localizations, new TranslationComparator(session));
		Localization sessionLocalization = session.getLocalization();

		// EN is moved first and then the session localization ahead of it, so the session
		// localization ends first and EN second, or EN first when it is the session localization.
		localizations.remove(Localization.EN);
		localizations.add(0, Localization.EN);

		localizations.remove(sessionLocalization);
		localizations.add(0, sessionLocalization);

		// Loads before reading so the order reflects the stored setting rather than the last value
		// held in the shared static.
		session.getSettingManager().load(favoritesSetting);
		String favorites = favoritesSetting.getValue();
		if(!ForString.isNullOrEmpty(favorites)) {
			String[] codes = favorites.split(FAVORITES_SEPARATOR);
			if(codes != null) {
				// Codes are moved to the front from the last stored one back, so the first stored code
				// ends up first. Stored "fr,de" gives fr, de, then the session localization. Unknown
				// codes are skipped.
				for(int i = codes.length - 1; i >= 0; i--) {
					String code = codes[i];
					Localization favorite = Localization.searchCode(code);
					if(favorite != null) {
						localizations.remove(favorite);
						localizations.add(0, favorite);
					}
				}
			}
		}
		return localizations;
	}
	
	/**
	 * Moves the localization's code to the front of the stored list, drops older entries beyond
	 * five and saves. Stored "fr,de" plus de gives "de,fr".
	 */
	public static void addFavoriteLocalization(ISession session, Localization localization) {
		
		session.getSettingManager().load(favoritesSetting);

		List<String> favorites = new ArrayList<String>();
		String favoritesValue = favoritesSetting.getValue();
		if(!ForString.isNullOrEmpty(favoritesValue)) {
			ForList.add(favorites, favoritesValue.split(FAVORITES_SEPARATOR));
		}
		
		String code = localization.getSerial().getCode();

		// Removing the same code first keeps each code only once in the list.
		favorites.remove(code);
		favorites.add(0, code);
		
		// 5 max
		while(favorites.size() > 5) {
			favorites.remove(favorites.size() - 1);
		}
		
		StringBuilder sb = new StringBuilder();
		for(String favorite : favorites) {
			if(sb.length() > 0) {
				sb.append(FAVORITES_SEPARATOR);
			}
			sb.append(favorite);
		}
		favoritesSetting.setValue(sb.toString());
		session.getSettingManager().save(favoritesSetting);
	}
	
	/**
	 * When every builder is in use, the pool grows by ten, keeping the existing builders in place.
	 * The returned builder is emptied; a nested formatting call (a parameter that is itself
	 * formatted) takes the next slot, so the outer builder keeps its contents until its matching
	 * releaseStringBuilder.
	 */
	public static StringBuilder acquireStringBuilder() {
		if(stringBuildersPoolIndex == stringBuildersPool.length) {
			StringBuilder[] temp = new StringBuilder[stringBuildersPool.length + 10]; 
			for(int i = 0; i < temp.length; i++) {
				if(i < stringBuildersPool.length) {
					temp[i] = stringBuildersPool[i];
				}
				else {
					temp[i] = new StringBuilder();	
				}
			}
			stringBuildersPool = temp;
		}
		stringBuildersPoolIndex++;
		StringBuilder stringBuilder = stringBuildersPool[stringBuildersPoolIndex - 1];
		stringBuilder.setLength(0);
		return stringBuilder;
	}
	
	/**
	 * Only lowers the index, giving back the most recently acquired builder; callers pair it with
	 * acquire in a finally block.
	 */
	public static void releaseStringBuilder() {
		stringBuildersPoolIndex--;
	}
	
	/**
	 * Linear walk comparing localizations by identity; returns the node even when its string is
	 * null.
	 */
	protected LocalizedString get(Localization localization) {
		LocalizedString localizedString = firstLocalizedString;
		while(localizedString != null) {
			if(localizedString.getLocalization() == localization) {
				return localizedString;
			}
			localizedString = localizedString.getNext();
		}
		return null;
	}
	
	/**
	 * Returns the existing node for the localization or appends a new one at the tail, so the
	 * chain never holds two nodes for the same localization.
	 */
	protected LocalizedString define(Localization localization) {
		LocalizedString localizedString = firstLocalizedString;
		
		// No localizations
		if(localizedString == null) {
			firstLocalizedString = new LocalizedString(null, localization);
			return firstLocalizedString;
		}
		
		// Search for localization
		LocalizedString previousLocalizedString = null;
		while(localizedString != null) {
			// This is it
			if(localizedString.getLocalization() == localization) {
				return localizedString;
			}
			previousLocalizedString = localizedString;
			localizedString = localizedString.getNext();
		}
		
		// Append localization after the current last
		if(localizedString == null) {
			localizedString = new LocalizedString(previousLocalizedString, localization);
		}
		return localizedString;
	}
	
	/**
	 * Counts nodes with a non-null string other than exceptLocalization; passing null counts them
	 * all, and nodes set back to null are not counted.
	 */
	public int getLocalizationsCount(Localization exceptLocalization) {
		int count = 0;
		LocalizedString localizedString = firstLocalizedString;
		while(localizedString != null) {
			if(localizedString.getLocalization() != exceptLocalization) {
				if(localizedString.getString() != null) {
					count++;
				}
			}
			localizedString = localizedString.getNext();
		}
		return count;
	}
	
	/**
	 * Equal when both have the same number of non-null strings and each string of this chain
	 * matches the other's value. A node holding null and a missing node compare as equal, since
	 * getValue returns null for both.
	 */
	@Override
	public boolean equals(Object value) {
		if(value == null) {
			return false;
		}
		if(!(value instanceof Translation)) {
			return false;
		}
		Translation translation = (Translation)value;
		if(this.getLocalizationsCount(null) != translation.getLocalizationsCount(null)) {
			return false;
		}
		LocalizedString localizedString = firstLocalizedString;
		while(localizedString != null) {
			if(!ForString.equals(localizedString.getString(), translation.getValue(localizedString.getLocalization()))) {
				return false;
			}
			localizedString = localizedString.getNext();
		}
		return true;
	}
	
	/**
	 * Chain EN "Yes", DE "Ja": translate(FR) gives "Yes". Chain DE "Ja", IT "Si": translate(FR)
	 * gives "Si", because anyString keeps the last non-null string seen.
	 */
	@Override
	public String translate(Localization localization) {
		LocalizedString localizedString = firstLocalizedString;
		String desiredString = null;
		String anyString = null;
		String defaultString = null;

		while(localizedString != null) {
			if(localizedString.getString() != null) {
				anyString = localizedString.getString();
				if(localizedString.getLocalization() == localization) {
					desiredString = localizedString.getString();
				}
				else if(localizedString.getLocalization() == DEFAULT_LOCALIZATION) {
					defaultString = localizedString.getString();
				}
			}
			localizedString = localizedString.getNext();
		}
		
		if(desiredString != null) {
			return desiredString;
		}
		if(defaultString != null) {
			return defaultString;
		}
		if(anyString != null) {
			return anyString;
		}
		return null;
	}

	public String getValue(Localization localization) {
		LocalizedString localizedString = this.get(localization);
		if(localizedString == null) {
			return null;
		}
		return localizedString.getString();	
	}

	/**
	 * Null never creates a node; it only blanks an existing one, which stays in the chain.
	 * Non-null defines the node if needed.
	 */
	public void setValue(Localization localization, String string) {
		if(string == null) {
			LocalizedString localizedString = this.get(localization);
			if(localizedString == null) {
				return;
			}
			localizedString.setString(string);
		}
		else {
			this.define(localization).setString(string);
		}
	}
	
	/**
	 * Stores translate's result, which may be a fallback from another localization, as this
	 * localization's own value.
	 */
	public void setValueSingleLocalization(Localization toLocalization, ITranslation translation) {
		if(translation == null) {
			this.setValue(toLocalization, null);
		}
		else {
			this.setValue(toLocalization, translation.translate(toLocalization));
		}
	}
	
	/**
	 * With null text both system localizations are blanked; returns this so calls can be chained.
	 */
	public Translation setValueFromSystemLocalizations(ITranslation text) {
		for(Localization localization : Translation.getSystemLocalizations()) {
			if(text == null) {
				this.setValue(localization, null);
			}				
			else {
				this.setValue(localization, text.translate(localization));
			}
		}
		return this;
	}
	
	public boolean isEmpty() {
		return this.getLocalizationsCount(null) == 0;
	}
	
	/**
	 * True both for a missing node and for a node whose string is null.
	 */
	public boolean isEmpty(Localization localization) {
		LocalizedString localizedString = this.get(localization);
		if(localizedString == null) {
			return true;
		}
		return localizedString.getString() == null;
	}
	
	/**
	 * Shows the field for the session localization, passing inputed as its required flag. When
	 * forEditionOtherLocalizations is set, it then lists the other localizations that already have
	 * a value, each with an action that opens its field, and adds an action offering the empty
	 * ones.
	 */
	public void buildForEdition(ISession session, Action action, boolean forEditionOtherLocalizations, boolean inputed) {
		
		this.buildForEdition(session, session.getLocalization(), inputed);
		
		if(forEditionOtherLocalizations) {
			List<Localization> localizations = new ArrayList<Localization>();
			for(Localization otherLocalization : Translation.getLocalizationsOrdered(session)) {
				// The session localization's field is already shown above.
				if(otherLocalization == session.getLocalization()) {
					continue;
				}
				if(this.isEmpty(otherLocalization)) {
					continue;
				}
				localizations.add(otherLocalization);
			}
			session.getConsole().subSection(Translations.quantityX(localizations, PredefinedNotions.TRANSLATION));
			for(Localization otherLocalization : localizations) {
				final Localization localization = otherLocalization;
				
				session.getConsole().actionOpenable(new BackableAction(action) {
					@Override
					protected ITranslation getTitle() {
						return localization;
					}
					
					@Override
					protected void executeInternal(ISession internalSession) {
						Translation.this.buildForEdition(internalSession, localization, false);
					}
				});
				// The localization is not empty here, so translate returns its own string; only an
				// empty string triggers the warning.
				String value = this.translate(localization);
				session.getConsole().decoration(localization);
				if(ForString.isNullOrEmpty(value)) {
					session.getConsole().messageDetail(MessageType.WARNING, RequiredTranslation.INSTANCE);	
				}
				else {
					session.getConsole().value(value);
				}
			}
			// Offers only localizations with no value; choosing one records it as a favorite so it
			// is ordered first next time, then opens its field.
			session.getConsole().actionRight(new BackableAction(action) {
				
				@Override
				protected ITranslation getTitle() {
					return AddTranslation.INSTANCE;
				}
				
				@Override
				public IIcon getIcon() {
					return Icon.ADD;
				}
				
				@Override
				protected void executeInternal(ISession internalSession) {
					for(final Localization otherLocalization : Translation.getLocalizationsOrdered(internalSession)) {
						if(otherLocalization == internalSession.getLocalization()) {
							continue;
						}
						if(!Translation.this.isEmpty(otherLocalization)) {
							continue;
						}
						internalSession.getConsole().actionChoose(new BackableAction(action) {
							@Override
							public ITranslation getTitle() {
								return otherLocalization;
							}
							
							@Override
							protected void executeInternal(ISession chosenSession) {
								Translation.addFavoriteLocalization(chosenSession, otherLocalization);
								Translation.this.buildForEdition(chosenSession, otherLocalization, false);
							}
						});
						
					}
				}
			});
		}
	}
	
	
	/**
	 * For an empty localization, the fallback from translate is passed with the field. The field
	 * reads and writes through getValue and setValue, so edits go straight into the chain. When
	 * required and still empty, the console's inputed is called.
	 */
	protected void buildForEdition(ISession session, Localization localization, boolean required) {
		String translation = null;
		if(this.isEmpty(localization)) {
			translation = this.translate(localization);
		}
		session.getConsole().field(new StringField(true) {
			@Override
			public String getValue() {
				return Translation.this.getValue(localization);
			}
			
			@Override
			public void setValue(String value) {
				Translation.this.setValue(localization, value);
			}
			
			@Override
			public void setValue(Object value) {
				// A value that is not a String throws ClassCastException.
				this.setValue((String)value);
			}
		}, translation);
		if(required) {
			if(this.isEmpty(localization)) {
				session.getConsole().inputed();
			}
		}
	}

	/**
	 * Writes a key for every localization, passing null for those without a value.
	 */
	@Override
	public void save(INodeSaver node, boolean primary) {
		for(Localization localization : Translation.getLocalizations()) {
			node.setString(localization.getSerial().getCode(), this.getValue(localization));
		}
	}

	/**
	 * A null node leaves the translation unchanged; only non-null strings are applied, so values
	 * for keys absent from the node are kept.
	 */
	@Override
	public void load(INodeLoader node) {

		if(node == null) {
			return;
		}
		
		// Migrate US to EN
		String oldValue = node.getString(OBSOLETE_CODE_US);
		if(oldValue != null) {
			this.setValue(Localization.EN, oldValue);
		}

		for(Localization localization : Translation.getLocalizations()) {
			String string = node.getString(localization.getSerial().getCode());
			if(string != null) {
				this.setValue(localization, string);
			}
		}
	}
	
	/**
	 * Drops the whole chain; afterwards isEmpty returns true.
	 */
	public void clear() {
		this.firstLocalizedString = null;
	}
	
}
