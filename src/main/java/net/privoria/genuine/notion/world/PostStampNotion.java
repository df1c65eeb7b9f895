/*
 * Supplies fixed words for one notion in both numbers. singular() and plural() return shared
 * anonymous ITranslation objects, and each indexes its own string array by localization.ordinal().
 * getFRGender returns MASCULINE, and getFRSpecial returns null. INSTANCE passes a new instance to
 * Notion.fromWorld after both translations exist.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;
import net.privoria.genuine.translation.ITranslation;

public class PostStampNotion implements INotion {

	@Override
	public ITranslation singular() {

		return SINGULAR;
	}

	private static final ITranslation SINGULAR = new ITranslation() {

		// Creates the 49-entry array anew on every call and returns the element at the
		// localization's ordinal. For example, ordinal 0 yields the first string. A null
		// localization throws NullPointerException, and an ordinal of 49 or more throws
		// ArrayIndexOutOfBoundsException.
		@Override
		public String translate(Localization localization) {

			// indexed by the ordinal of the localization
			return new String[] {
			"Posstempel",
			"ማህተም",
			"طابع بريد",
			"Post Post Mast",
			"печат на публикация",
			"segell de pal",
			"Poz známky",
			"Poststempel",
			"Post Stempel",
			"ταχυδρομική σφραγίδα",
			"post stamp",
			"estampilla postal",
			"Posti tempel",
			"مهر پست",
			"postimerkki",
			"timbre postal",
			"stampa poist",
			"डाक टिकट",
			"žig",
			"posztbélyeg",
			"cap pos",
			"Póststimpill",
			"Francobollo postale",
			"בול דואר",
			"ポストスタンプ",
			"우표",
			"Pašto antspaudas",
			"pasta zīmogs",
			"После печат",
			"Setem Post",
			"Post timbru",
			"postzegel",
			"Poststempel",
			"znaczek pocztowy",
			"selo de correio",
			"Post ștampilă",
			"Почтовая марка",
			"pečiatka",
			"žig",
			"pullë",
			"пост печат",
			"frimärke",
			"stempu ya chapisho",
			"โพสต์แสตมป์",
			"Mag -post ng stamp",
			"posta pulu",
			"штамп",
			"tem bưu điện",
			"邮票"
			}[localization.ordinal()];
		}
	};

	@Override
	public ITranslation plural() {

		return PLURAL;
	}

	/**
	 * Mirrors SINGULAR with a separate 49-entry array. Adding a Localization constant means
	 * appending an entry here and in SINGULAR at the matching position, or lookups for that
	 * constant throw.
	 */
	private static final ITranslation PLURAL = new ITranslation() {

		@Override
		public String translate(Localization localization) {

			// indexed by the ordinal of the localization
			return new String[] {
			"Plaas seëls",
			"ድህረ ክፍያዎች",
			"بعد الطوابع",
			"размясціць маркі",
			"Post Manty",
			"Post segells",
			"Poz známky",
			"Poststempler",
			"Postmarken",
			"ταχυδρομικά γραμματόσημα",
			"post stamps",
			"estampillas",
			"postmargid",
			"تمبر پست",
			"postimerkit",
			"Post timbres",
			"Stampaí Post",
			"डाक टिकट",
			"marka",
			"posztbélyegek",
			"prangko pos",
			"Sendu frímerki",
			"Pubblica francobolli",
			"חותמות פוסט",
			"ポストスタンプ",
			"우표 우표",
			"Pašto antspaudai",
			"pasta zīmogi",
			"После марки",
			"Setem Post",
			"Post timbri",
			"Postzegels",
			"Poststempler",
			"Znaczki pocztowe",
			"postar selos",
			"Post timbre",
			"Post Mamps",
			"poštové známky",
			"Post znamke",
			"pulla postimi",
			"Пост мараке",
			"poststämplar",
			"Chapisha mihuri",
			"โพสต์แสตมป์",
			"Mag -post ng mga selyo",
			"Posta Sonrası",
			"штамп",
			"Tem bài",
			"邮票"
			}[localization.ordinal()];
		}
	};

	/**
	 * Static fields initialize in textual order, so SINGULAR and PLURAL are non-null if fromWorld
	 * calls singular() or plural() on the new object.
	 */
	public static final Notion INSTANCE = Notion.fromWorld(new PostStampNotion());

	@Override
	public FRGender getFRGender() {

		return FRGender.MASCULINE;
	}

	@Override
	public FRSpecial getFRSpecial() {

		// No FRSpecial value applies, so callers must handle null.
		return null;
	}

}
